/*
 * Registers a one-shot timer on the given scene that sets an entity's colour back to white through
 * ResetColorCallback after 0.35 seconds.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;

//特效处理
public final class EffectTimer {
	Scene scene;
	
	public EffectTimer(Scene s) {
		//特效应用场景
		scene = s;
	}
	
	//0.35秒后恢复实体颜色
	public final void flashColor(Entity entity, float delay) {
		scene.registerUpdateHandler(new TimerHandler(0.35F, false, new ResetColorCallback(this, entity)));
	}
}
