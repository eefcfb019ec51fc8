/*
 * Sprite button that, on touch down, tints itself 0.7 gray, hides the MusicPlayer's title text and
 * shows its list dialog. It returns true for every touch action, so each event on its area counts
 * as handled.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class DialogButton extends Sprite {

	private MusicPlayer player;

	DialogButton(MusicPlayer player, float pX, float pY,
			TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.player = player;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);
			
			player.titleText.setVisible(false);
			player.listDialog.show();
		}

		return true; // succeed
	}
}
