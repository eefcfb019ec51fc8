/*
 * Menu button that reacts to a press by showing its pressed tile, playing the click sound,
 * starting the spinner and opening the how-to activity.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class HowToButton extends AnimatedSprite//如何玩
{
    private ActivityYouthMusicalInstruments activity;

    HowToButton(ActivityYouthMusicalInstruments activity, float x, float y, 
            TiledTextureRegion tiledTextureRegion) {
                // The button is placed at a fixed position of (0, 410).
                super(0F, 410F, tiledTextureRegion);
                this.activity = activity;
            }    	

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y)
    {
        if(event.getAction() == TouchEvent.ACTION_DOWN)
        {
            // Tile 1 is the pressed look, and nothing in this class switches it back to tile 0.
            setCurrentTileIndex(1);
            activity.clickSound.play();
            activity.spinner.setSpinning(true);
            activity.startActivity(new Intent(activity, ActivityHowTo.class));
        }
        // Returns true for every action, so moves and releases are consumed as well.
        return true;
    }
}
