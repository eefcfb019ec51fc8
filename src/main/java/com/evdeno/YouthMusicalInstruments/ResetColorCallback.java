/*
 * Timer callback that sets its target entity's colour back to white (1, 1, 1) when the timer
 * fires.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;

//重新设置颜色
final class ResetColorCallback implements ITimerCallback {
	private final Entity target;
	
	ResetColorCallback(EffectTimer timer, Entity entity) {
		target = entity;
	}
	
	@Override
	public final void onTimePassed(TimerHandler timerhandler) {
		// White leaves the texture's own colours untinted.
		target.setColor(1, 1, 1);
	}
}
