/*
 * Lays out seven hidden red touch rectangles as xylophone bars, each lower and wider than the one
 * above, and maps each bar to its own sound. Pressing a bar starts a grab and plays it. Dragging
 * while grabbed plays each newly entered bar once, because mLastSoundIndex blocks repeats on the
 * same bar. Each hit also shows a stick near the touch point and flashes the board, and setVisible
 * keeps scene touch registration in step with visibility.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

public class ViewXylophoneToy extends ViewToy {

	int mLastSoundIndex;

	public ViewXylophoneToy(ViewBoard pViewBoard, enumToy enToy) {
		super(pViewBoard, enToy);
		
		loadRectangleView();
	}

	ArrayList<Rectangle> mArrayListRectangle = new ArrayList<Rectangle>();
	void loadRectangleView() {
		// Bars run from top (index 1, 166 wide) to bottom (index 7, 236 wide); the first starts 5
		// higher and is 5 taller, so its bottom edge stays where a 40-high bar at the unshifted y
		// would end.
		subCreateRectangle(   1,   mPx + 48,     mPy + 89 - 5,   166,40+5);
		subCreateRectangle(   2,   mPx + 44,     mPy + 135,   180,40);
		 subCreateRectangle(   3,   mPx + 40,     mPy + 184,   196,40);
		 subCreateRectangle(   4,   mPx + 34,     mPy + 231,   204,40);
		 subCreateRectangle(   5,   mPx + 31,     mPy + 280,   214,40);
		 subCreateRectangle(   6,   mPx + 28,     mPy + 326,   226,40);
		 subCreateRectangle(   7,   mPx + 22,     mPy + 377,   236,40);
	}

	/**
	 * soundIndex is final so the anonymous rectangle can capture it; position and size are passed
	 * in by the caller.
	 */
	void subCreateRectangle(final int soundIndex, float pX, float pY, float Width, float Height) {
		Rectangle rectangle = new Rectangle(pX, pY, Width, Height) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// A press always plays, even on the bar that played last; only moves are filtered
				// by mLastSoundIndex.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					mIsGrabbed= true;
					playSound(soundIndex);
					onHit(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					mIsGrabbed= false;
				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					// Do dragging
					if (mIsGrabbed == true && soundIndex != mLastSoundIndex) {
						playSound(soundIndex);
						
						onHit(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					}
				}

				return true;
			}
		};
		rectangle.setColor(1.0f, 0.0f, 0.0f);
		mViewBoard.mScene.getChild(enumLayer.ToyEffect.ordinal()).attachChild(rectangle);
		rectangle.setVisible(false);
		mArrayListRectangle.add(rectangle);

	}

	void playSound(int soundIndex) {
		Sound sound = null;
		
		// Sounds map in reverse order, so index 1 plays x7 and index 7 plays x1; an index outside
		// 1 to 7 plays nothing but still updates mLastSoundIndex.
		if (soundIndex == 1) sound = mViewBoard.mStoreSound.get(enumSound.x7.name());
		else if (soundIndex == 2) sound = mViewBoard.mStoreSound.get(enumSound.x6.name());
		else if (soundIndex == 3) sound = mViewBoard.mStoreSound.get(enumSound.x5.name());
		else if (soundIndex == 4) sound = mViewBoard.mStoreSound.get(enumSound.x4.name());
		else if (soundIndex == 5) sound = mViewBoard.mStoreSound.get(enumSound.x3.name());
		else if (soundIndex == 6) sound = mViewBoard.mStoreSound.get(enumSound.x2.name());
		else if (soundIndex == 7) sound = mViewBoard.mStoreSound.get(enumSound.x1.name());
		
		if (sound != null) {
			sound.play();
		}
		
		mLastSoundIndex = soundIndex;
	}
	

	void onHit(float pX, float pY) {
		// Offsets the stick by 15 on both axes, e.g. a touch at (100, 200) shows it at (85, 185).
		super.showStick(pX -15, pY -15);
		mViewBoard.flashBack();
	};



	
	@Override
	public void registerTouchArea() {
		for (int i = 0; i < mArrayListRectangle.size(); i++) {
			Rectangle rectangle = mArrayListRectangle.get(i);
			mViewBoard.mScene.registerTouchArea(rectangle);
		}
	}
	
	@Override
	public void unregisterTouchArea() {
		for (int i = 0; i < mArrayListRectangle.size(); i++) {
			Rectangle rectangle = mArrayListRectangle.get(i);
			mViewBoard.mScene.unregisterTouchArea(rectangle);
		}
	}
	
	@Override
	public void setVisible(boolean pVisible) {
		// Touch areas follow visibility, so a hidden toy's bars are unregistered from the scene.
		super.setVisible(pVisible);
		if (pVisible) registerTouchArea();
		else unregisterTouchArea();
	};

}
