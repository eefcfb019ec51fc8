/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. Instead of being heard, each play is logged (tag AndEngine) with the
 * sound's asset path.
 */
package org.anddev.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String mAssetPath;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		Log.i("AndEngine", "play sound " + this.mAssetPath);
	}
}
