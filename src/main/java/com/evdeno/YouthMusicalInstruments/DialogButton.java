package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Opens the list dialog and hides the title text while it is up. Both dialog listeners show the
 * title again.
 */
final class DialogButton extends Sprite {

	private MusicPlayer scene;

	DialogButton(MusicPlayer scene, float pX, float pY,
			TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);
			
			scene.titleText.setVisible(false);
			scene.listDialog.show();
		}

		return true; // succeed
	}
}
