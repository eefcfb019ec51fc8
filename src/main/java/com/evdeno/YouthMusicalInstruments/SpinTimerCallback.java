/*
 * On each timer tick, adds the indicator's rotationSpeed to its rotation, takes 360 off any value
 * of 360 or more, and applies the angle to the sprite. For example, 330 plus 30 gives 0.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class SpinTimerCallback implements ITimerCallback {

	private SpinningIndicator spinner;

	SpinTimerCallback(SpinningIndicator spinningIndicator) {
		this.spinner = spinningIndicator;
	}

	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler) {
		this.spinner.rotation += this.spinner.rotationSpeed;

		if (this.spinner.rotation >= 360) {
			this.spinner.rotation -= 360;
		}

		this.spinner.sprite.setRotation(spinner.rotation);
	}
}
