/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. Keeps its state (playing, looping) instead of being heard; each play is
 * logged (tag AndEngine) with the music's asset path. Once released it can't play again, like a
 * released media player.
 */
package org.anddev.andengine.audio.music;

import android.util.Log;

public class Music {
	private final String mAssetPath;
	private boolean mPlaying;
	private boolean mLooping;
	private boolean mReleased;

	Music(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public boolean isPlaying() { return this.mPlaying; }
	public boolean isLooping() { return this.mLooping; }
	public void setLooping(final boolean pLooping) { this.mLooping = pLooping; }

	public void play() {
		if (this.mReleased) {
			throw new IllegalStateException("released: " + this.mAssetPath);
		}
		this.mPlaying = true;
		Log.i("AndEngine", "play music " + this.mAssetPath);
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public void release() {
		this.mPlaying = false;
		this.mReleased = true;
	}
}
