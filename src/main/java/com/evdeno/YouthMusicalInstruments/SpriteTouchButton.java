package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Skip button. On touch down it dims, skips to the next item and asks the stage effect timer to
 * flash it.
 */
final class SpriteTouchButton extends Sprite {

	private MusicPlayer scene;

	SpriteTouchButton(MusicPlayer scene, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.scene = scene;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);

			scene.nextTrack();

			this.scene.scene.effectTimer.flashColor(this, 0.35f);
        }
        
        // Returning true claims every touch event, including moves and ups.
        return true; // succeed
    }
}
