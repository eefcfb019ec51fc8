/*
 * Contract for a scene piece, such as ViewEllipse, that can show, hide, detach and switch its
 * touch handling.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.input.touch.TouchEvent;

public interface IDecorate {
	void setVisible(boolean IsVisible);
	void detachChild();
	void registerTouchArea();
	void unregisterTouchArea();
	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
