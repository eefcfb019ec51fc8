/*
 * Timer callback that sets the MusicPlayer's ready flag when its repeatCount is at most the
 * threshold; otherwise a tick leaves ready unchanged. For example, threshold 3 with repeatCount 2
 * sets ready.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class TimeLimitCallback implements ITimerCallback {

	final private int threshold;
	private MusicPlayer player;

	TimeLimitCallback(MusicPlayer player, int threshold) {
		this.player = player;
		this.threshold = threshold;
	}

	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler) {
		if (threshold >= this.player.repeatCount) {
			this.player.ready = true;
		}
	}
}
