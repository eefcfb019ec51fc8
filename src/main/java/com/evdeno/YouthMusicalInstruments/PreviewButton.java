package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Previous-track button. On touch down it dims, steps back one track and asks the stage effect
 * timer to restore its colour.
 */
final class PreviewButton extends Sprite {

	private MusicPlayer scene;

	PreviewButton(MusicPlayer scene, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);

			scene.previousTrack();

			this.scene.scene.effectTimer.flashColor(this, 0.35f);
		}

		return true; // succeed
	}
}
