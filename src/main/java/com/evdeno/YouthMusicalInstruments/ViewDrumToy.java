/*
 * Drum toy made of four ellipse touch zones placed relative to the toy's position. Pressing a zone
 * plays that zone's drum sound, shows a stick at the touch point and flashes the board background.
 * Showing or hiding the toy registers or unregisters the zones' touch areas.
 */
package com.evdeno.YouthMusicalInstruments;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.input.touch.TouchEvent;

public class ViewDrumToy extends ViewToy{

	ArrayList<ViewEllipse> mArrayListEllipse = new ArrayList<ViewEllipse>();
	
	public ViewDrumToy(ViewBoard pViewBoard, enumToy enToy) {
		super(pViewBoard, enToy);
		loadCircleView();
	}
	
	void loadCircleView(){
		// Arguments: sound index, offset from mPx and mPy, then ellipse width and height.
		subCreateCircle(1, mPx + 80, mPy + 228, 235, 156);
		subCreateCircle(2, mPx + 13, mPy + 129, 162, 100);
		subCreateCircle(3, mPx + 227, mPy + 138, 154, 91);
		subCreateCircle(4, mPx + 92, mPy + 15, 223, 125);
		
	}
	
	/**
	 * soundIndex is final so the anonymous ellipse can capture it; each zone plays its own sound.
	 */
	void subCreateCircle(final int soundIndex, float pX, float pY, float Width, float Height){
		ViewEllipse VE = new ViewEllipse(mViewBoard, pX, pY, Width, Height){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					playSound(soundIndex);
					onHit(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				}
				
				return true;
			}
		};
		
		mArrayListEllipse.add(VE);

	}
	
	void playSound(int soundIndex) {
		Sound sound = null;

		// Indices 1 to 4 map to d1 to d4; any other value leaves sound null, and nothing plays.
		if (soundIndex == 1) {
			sound = mViewBoard.mStoreSound.get(enumSound.d1.name());
		} else if (soundIndex == 2) {
			sound = mViewBoard.mStoreSound.get(enumSound.d2.name());
		} else if (soundIndex == 3) {
			sound = mViewBoard.mStoreSound.get(enumSound.d3.name());
		} else if (soundIndex == 4) {
			sound = mViewBoard.mStoreSound.get(enumSound.d4.name());
		}

		if (sound != null)
			sound.play();
	}

	void onHit(float pX, float pY) {
		
		// The stick is placed 18 px to the left of and above the touch point.
		super.showStick(pX - 18, pY - 18);
		
		mViewBoard.flashBack();
	}

	@Override
	public void registerTouchArea() {
		for(int i = 0; i < mArrayListEllipse.size(); i++){
			ViewEllipse VE = mArrayListEllipse.get(i);
			VE.registerTouchArea();
		}
		
		
	}

	@Override
	public void unregisterTouchArea() {
		for(int i = 0; i < mArrayListEllipse.size(); i++){
			ViewEllipse VE = mArrayListEllipse.get(i);
			VE.unregisterTouchArea();
		}
		
	}

	@Override
	public void setVisible(boolean pVisible) {
		super.setVisible(pVisible);
		
		// Only the ellipses' touch areas follow visibility; their own setVisible is not called
		// here.
		if(pVisible){
			this.registerTouchArea();
		}else{
			this.unregisterTouchArea();	
		}
	}
	
}
