/*
 * Timer callback that hides the scene's flash sprite when its timer fires, then unregisters that
 * same timer from the engine so the callback does not fire again.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class FlashHider implements ITimerCallback {
	private ToyScene game;
	FlashHider(ToyScene game) {
		this.game = game;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		game.flashSprite.setVisible(false);
		game.engine.unregisterUpdateHandler(pTimerHandler);
	}

}
