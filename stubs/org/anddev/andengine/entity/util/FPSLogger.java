/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. Logs the update loop's steps per second, every five seconds.
 */
package org.anddev.andengine.entity.util;

import android.util.Log;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
	private float mSeconds;
	private int mFrames;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSeconds += pSecondsElapsed;
		this.mFrames++;
		if (this.mSeconds >= 5) {
			Log.d("AndEngine", "FPS: " + this.mFrames / this.mSeconds);
			this.mSeconds = 0;
			this.mFrames = 0;
		}
	}
}
