/*
 * Exit button sprite that greys itself when pressed and finishes the main activity.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ExitSprite extends Sprite//退出
{
	private ActivityYouthMusicalInstruments activity;
	
	ExitSprite(ActivityYouthMusicalInstruments activity, float x, float y, TextureRegion textureRegion)
    {
        // The sprite is placed at a fixed position of (4, 4).
        super(4, 4, textureRegion);
        this.activity = activity;
    }
	
	//按下时变暗并退出
	@Override
	public final boolean onAreaTouched(TouchEvent event, float x, float y)
    {
        if(event.getAction() == TouchEvent.ACTION_DOWN)
        {
            // The sprite is dimmed to 70% grey as press feedback before finish() closes the
            // activity.
            setColor(0.7F, 0.7F, 0.7F);
            activity.finish();
        }
        // Returns true for every action, so the scene treats the touch as handled.
        return true;
    }
}
