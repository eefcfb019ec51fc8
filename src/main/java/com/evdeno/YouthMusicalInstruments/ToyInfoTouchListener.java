package com.evdeno.YouthMusicalInstruments;

import android.view.MotionEvent;
import android.view.View;

final class ToyInfoTouchListener implements View.OnTouchListener {
	private ActivityToyInfo activity;
	
	ToyInfoTouchListener(ActivityToyInfo activity1) {
		activity = activity1;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent e) {
		// Action 0 is a press. Returning true consumes the whole gesture.
		if (e.getAction() == 0)
			activity.showNextImage();
		return true;
	}
}
