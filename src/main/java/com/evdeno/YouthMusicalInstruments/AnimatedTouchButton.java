package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Play/pause button. On touch down it dims, toggles playback and asks the effect timer to
 * flash it.
 */
final class AnimatedTouchButton extends AnimatedSprite {

	private MusicPlayer player;

	AnimatedTouchButton(MusicPlayer player, float pX, float pY,
			TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		this.player = player;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);

			player.togglePlayback();

			this.player.game.effectTimer.flashColor(this, 0.35f);
		}

		// Returning true claims every touch event, including moves and ups.
		return true; // succeed
	}
}
