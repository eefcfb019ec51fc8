/*
 * Sprite that, on a press-down, tints itself grey and finishes the scene's activity, closing the
 * screen; every touch action is reported as handled.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class BackButton extends Sprite {
	private ToyScene game;
	BackButton(ToyScene game, float x,float y, TextureRegion tex) {
		// The sprite is placed at (4, 4) whatever x and y are passed in.
		super(4, 4, tex);
		this.game = game;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent touchEvent,
	    final float touchAreaLocalX, final float touchAreaLocalY) {
		if(touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);
			game.activity.finish();
		}
		return true;
	}
}
