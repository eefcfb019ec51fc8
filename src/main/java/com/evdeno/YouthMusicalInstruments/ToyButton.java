/*
 * Thumbnail sprite for one toy, created by ToyMenu. A touch down while the game's started flag is
 * false enlarges the sprite to 1.3 and selects its toy through the game with the spinner shown. It
 * then schedules a one-shot 0.35-second timer that resets the scale to 1.0.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ToyButton extends Sprite {

	private final ToyType toy;

	private ToyMenu menu;

	ToyButton(ToyMenu menu, float pX, float pY, TextureRegion pTextureRegion, ToyType toy) {
		super(pX, pY, pTextureRegion);
		this.menu = menu;
		this.toy = toy;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// While started is true, further touches on toy buttons are ignored; the flag is cleared
		// right after selectToy returns.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && this.menu.game.started == false) {
			this.setScale(1.3f);
			
			this.menu.game.started = true;
			
			this.menu.game.spinner.setSpinning(true);
			
			this.menu.game.selectToy(this.toy);
						
			this.menu.game.started = false;
			this.menu.game.spinner.setSpinning(false);

			final EffectTimer timer = this.menu.game.effectTimer;
	        timer.scene.registerUpdateHandler(new TimerHandler(0.35f, false, new ResetScaleCallback(timer, this, 1.0f)));
		}
			
		return true; // succeed
	}
}
