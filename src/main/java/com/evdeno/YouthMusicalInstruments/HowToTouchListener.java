/*
 * Touch listener for the how-to screen that advances to the next image once for each press.
 */
package com.evdeno.YouthMusicalInstruments;

import android.view.MotionEvent;
import android.view.View;

final class HowToTouchListener implements View.OnTouchListener {
	private ActivityHowTo activity;
	
	/**
	 * Keeps the activity whose showNextImage() each press calls.
	 */
	HowToTouchListener(ActivityHowTo activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent e) {
		// Returning true consumes the whole gesture.
		if (e.getAction() == MotionEvent.ACTION_DOWN)
			activity.showNextImage();//按下时显示下张图片
		return true;
	}
}
