/*
 * Builds three hidden red touch rectangles placed relative to the toy's origin (mPx, mPy) and
 * turns touches on them into a sound, a stick effect and a board flash. Two of the rectangles are
 * rotated about their top-left corner, by 60 and 120 degrees. A press starts a grab. While
 * grabbed, dragging onto a different rectangle plays again, and mLastSoundIndex stops repeats
 * within one rectangle. Touch areas are registered with the scene only while setVisible shows the
 * toy.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

public class ViewTriangle extends ViewToy {

	/**
	 * Index of the rectangle that last played, set by playSound; a drag retriggers only when it
	 * reaches a rectangle whose index differs.
	 */
	int mLastSoundIndex;

	public ViewTriangle(ViewBoard pViewBoard, enumToy enToy) {
		super(pViewBoard, enToy);
		
		loadRectangleView();
	}

	ArrayList<Rectangle> mArrayListRectangle = new ArrayList<Rectangle>();
	void loadRectangleView() {
		subCreateRectangle(1);
		subCreateRectangle(2);
		subCreateRectangle(3);
	}

	/**
	 * Index 1 to 3 picks the position and rotation; any other index leaves the rectangle at scene
	 * origin (0, 0), unrotated.
	 */
	void subCreateRectangle(int soundIndex) {
		float Width = 300;
		float Height = 45;

		float pX = 0, pY = 0;
		if (soundIndex == 1) {
			 pX = mPx + 21;
			 pY = mPy + 354;
		}
		else if (soundIndex == 2) {
			 pX = mPx + 188;
			 pY = mPy + 117;
		}
		else if (soundIndex == 3) {
			 pX = mPx + 180;
			 pY = mPy + 117;
		}

		Rectangle rectangle = new Rectangle(pX, pY, Width, Height) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Any press plays, even on the rectangle that played last; only drags are filtered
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

				// Returning true claims every touch action on the rectangle, including up and
				// move.
				return true;
			}
		};
		rectangle.setColor(1.0f, 0.0f, 0.0f);
		mViewBoard.mScene.getChild(enumLayer.ToyEffect.ordinal()).attachChild(rectangle);
		// Hidden right after attaching, so this code never shows the red fill.
		rectangle.setVisible(false);
		
		if (soundIndex == 1) {
		}
		else if (soundIndex == 2) {
			rectangle.setRotationCenter(0, 0);
			rectangle.setRotation(60);
		}
		else if (soundIndex == 3) {
			rectangle.setRotationCenter(0, 0);
			rectangle.setRotation(120);
		}
		mArrayListRectangle.add(rectangle);

	}

	void playSound(int soundIndex) {
		
		// The same sound is fetched for every index, so the rectangles differ only in the index
		// recorded below.
		Sound sound = mViewBoard.mStoreSound.get(enumSound.Toy01_Touch01.name());
		
		if (sound != null) {
			sound.play();
		}
		
		mLastSoundIndex = soundIndex;
	}
	

	void onHit(float pX, float pY) {
		// Shifts the stick from the touch point, e.g. a touch at (100, 200) shows it at (87, 182).
		super.showStick(pX -13, pY -18);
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
		super.setVisible(pVisible);
		if (pVisible) registerTouchArea();
		else unregisterTouchArea();
	};

}
