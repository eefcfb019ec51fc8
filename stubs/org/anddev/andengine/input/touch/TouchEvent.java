/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. A touch in scene coordinates, with MotionEvent's action codes.
 */
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;

	private final int mAction;
	private final float mX;
	private final float mY;

	public TouchEvent(final int pAction, final float pX, final float pY) {
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
	}

	public int getAction() { return this.mAction; }
	public float getX() { return this.mX; }
	public float getY() { return this.mY; }

	public boolean isActionDown() { return this.mAction == MotionEvent.ACTION_DOWN; }
	public boolean isActionUp() { return this.mAction == MotionEvent.ACTION_UP; }
	public boolean isActionCancel() { return this.mAction == MotionEvent.ACTION_CANCEL; }
}
