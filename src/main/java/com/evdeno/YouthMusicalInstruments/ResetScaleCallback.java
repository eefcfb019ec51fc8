/*
 * Timer callback that sets its target entity back to a scale chosen when the callback is created.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;

// 重置缩放回调
final class ResetScaleCallback implements ITimerCallback {
	private final Entity target;
	/**
	 * Holds the scale value passed in by the creator, which is applied unchanged once the timer
	 * fires.
	 */
	private final float scale;
	
	ResetScaleCallback(EffectTimer timer, Entity entity, float scale) {
		target = entity;
		this.scale = scale;
	}
	
	@Override
	public final void onTimePassed(TimerHandler timerhandler) {
		target.setScale(scale);//恢复缩放
	}
}
