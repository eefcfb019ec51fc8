/*
 * Touch listener for the toy info screen that shows the next image once for each press.
 */
package com.evdeno.YouthMusicalInstruments;

import android.view.MotionEvent;
import android.view.View;

final class ToyInfoTouchListener implements View.OnTouchListener {
	private ActivityToyInfo activity;
	
	/**
	 * Keeps the activity whose showNextImage() each press calls.
	 */
	ToyInfoTouchListener(ActivityToyInfo activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent e) {
		// Returning true consumes the whole gesture.
		if (e.getAction() == MotionEvent.ACTION_DOWN)
			activity.showNextImage();
		return true;
	}
}
