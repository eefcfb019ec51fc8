/*
 * Menu button that reacts to a press with click feedback, then opens an Android VIEW intent for a
 * market search. If no app can handle that intent, the pressed tile and the spinner are reset so
 * the menu stays usable.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class MarketButton extends AnimatedSprite {
    private ActivityYouthMusicalInstruments activity;
    
    MarketButton(ActivityYouthMusicalInstruments activity, float x, float y,
            TiledTextureRegion tiledTextureRegion) {
                // The button is placed at a fixed position of (0, 590).
                super(0F, 590F, tiledTextureRegion);
                this.activity = activity;
            }    

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        if(event.getAction() == TouchEvent.ACTION_DOWN) {
            setCurrentTileIndex(1);
            activity.clickSound.play();
            activity.spinner.setSpinning(true);
            // Without an app for the market: scheme the button goes back to rest.
            try {
                // startActivity throws ActivityNotFoundException at once when no installed app
                // resolves the URI scheme, and the catch below depends on that.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:\"Sample Studio\"")));
            } catch (ActivityNotFoundException e) {
                setCurrentTileIndex(0);
                activity.spinner.setSpinning(false);
            }
        }
        // Returns true for every action, so moves and releases on the button are consumed too.
        return true;
    }
}
