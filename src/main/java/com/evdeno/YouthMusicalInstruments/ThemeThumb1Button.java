/*
 * Button for the first theme thumbnail. On touch down it tints itself gray, sets the panel's
 * selectedTheme to 1 so applyTheme loads Theme1.jpg, then asks the game's effect timer to flash
 * its color.
 */
package com.evdeno.YouthMusicalInstruments;

import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ThemeThumb1Button extends Sprite {

	private ThemePanel panel;

	ThemeThumb1Button(ThemePanel panel, float pX, float pY, TextureRegion region) {
		// Placed at 419,5, the top slot of the panel's thumbnail column.
		super(419.0f, 5.0f, region);
		this.panel = panel;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);
			
			this.panel.selectedTheme = 1;
			this.panel.applyTheme();

			this.panel.game.effectTimer.flashColor(this, 0.35f);
        }
        
        // Returning true for every action marks the touch as handled by this area.
        return true; // succeed
    }
}
