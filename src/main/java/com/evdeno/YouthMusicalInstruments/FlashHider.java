package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class FlashHider implements ITimerCallback {
	private ToyScene scene;
	FlashHider(ToyScene scene) {
		this.scene = scene;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Ends the flash that ToyScene.showFlash made visible.
		scene.flashSprite.setVisible(false);
		scene.engine.unregisterUpdateHandler(pTimerHandler);
	}

}
