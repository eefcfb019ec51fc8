package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Previous-track button. On touch down it dims, steps back one track and asks the effect
 * timer to restore its colour.
 */
final class PreviewButton extends Sprite {

	private MusicPlayer player;

	PreviewButton(MusicPlayer player, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.player = player;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);

			player.previousTrack();

			this.player.game.effectTimer.flashColor(this, 0.35f);
		}

		return true; // succeed
	}
}
