package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

// 点击效果消失
final class HideEffectCallback implements ITimerCallback {
	private ToyInstrument toy;
	
	/** Constructor */
	HideEffectCallback(ToyInstrument toy) {
	    this.toy = toy;
	}
	
	/**
	 * Hides the shared effect sprite once; the timer is created non-repeating and unregisters
	 * itself here.
	 */
	@Override
	public final void onTimePassed(TimerHandler timerhandler) {
	    toy.effectSprite.setVisible(false);
	    toy.game.scene.unregisterUpdateHandler(timerhandler);
	}
}
