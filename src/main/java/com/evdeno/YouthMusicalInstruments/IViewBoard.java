/*
 * Abstract board view, extended by ViewBoard and held by DataBoard, that switches the shown toy
 * and receives accelerometer and scene touch input.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;

public abstract class IViewBoard {
	abstract void swithToy(enumToy toy);
	abstract void onAccelerometerChanged(final AccelerometerData pAccelerometerData); 
	abstract boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent);
}
