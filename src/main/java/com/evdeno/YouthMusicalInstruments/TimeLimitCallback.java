package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class TimeLimitCallback implements ITimerCallback {

	final private int threshold;
	private MusicPlayer scene;

	TimeLimitCallback(MusicPlayer scene, int threshold) {
		this.scene = scene;
		this.threshold = threshold;
	}

	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler) {
		// Sets ready only while repeatCount has not passed threshold. Nothing here sets it back to
		// false.
		if (threshold >= this.scene.repeatCount) {
			this.scene.ready = true;
		}
	}
}
