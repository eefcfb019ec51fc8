/*
 * Shows a sprite on a chosen scene layer that turns while active. The constructor attaches the
 * sprite hidden and builds a repeating TimerHandler whose SpinTimerCallback advances the shared
 * rotation fields. setSpinning switches the sprite's visibility and registers that timer with the
 * scene or removes it.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public final class SpinningIndicator {

	Sprite sprite;

	private Scene scene;

	private TextureRegion region;

	private int layerIndex;
	private int x;
	private int y;

	private float timerInterval;
	float rotationSpeed;
	float rotation;

	private TimerHandler timer;

	public SpinningIndicator(Scene scene, TextureRegion region, int layerIndex,
			int x, int y, float timerInterval, float rotationSpeed) {
		this.scene = scene;
		this.region = region;
		this.layerIndex = layerIndex;
		this.x = 216;
		this.y = 400;
		this.timerInterval = 0.2f;
		this.rotationSpeed = 30;
		sprite = new Sprite(this.x, this.y, this.region);
		this.scene.getChild(this.layerIndex).attachChild(this.sprite);
		// The sprite starts hidden and no timer is registered, so nothing turns until
		// setSpinning(true) is called.
		this.sprite.setVisible(false);
		timer = new TimerHandler(this.timerInterval, true,
				new SpinTimerCallback(this));
	}

	final void setSpinning(boolean value) {
		sprite.setVisible(value);

		// The rotation timer only runs while the sprite is visible
		if (value == true) {
			scene.registerUpdateHandler(timer);
		} else {
			scene.unregisterUpdateHandler(timer);
		}
	}
}
