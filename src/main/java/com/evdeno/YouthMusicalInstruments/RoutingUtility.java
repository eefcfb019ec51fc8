/*
 * Builds the game engine for the activity, with a fixed 480 by 800 portrait camera, a display
 * ratio taken from the screen, and music and sound enabled.
 */
package com.evdeno.YouthMusicalInstruments;

import android.app.Activity;
import android.view.Display;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class RoutingUtility {

	Camera mCamera;
	Activity mActivity;

	public RoutingUtility(Activity pActivity) {
		mActivity = pActivity;
	}

	public Engine onLoadEngine(boolean IsStretchScreen) {
		int disWidth = Const.CAMERA_WIDTH;
		int disHeight = Const.CAMERA_HEIGHT;
		Display display = mActivity.getWindowManager().getDefaultDisplay();
		int MobileWidth = display.getWidth();
		int MobileHeight = display.getHeight();
		boolean IsStretch320X240 = true;

		// Stretching uses the device's own ratio; otherwise 320x240 screens in either orientation
		// get 320/480, and all others get 480/800.
		if (IsStretchScreen) {
			disWidth = MobileWidth;
			disHeight = MobileHeight;
		} else if (IsStretch320X240
				&& ((MobileWidth == 320 && MobileHeight == 240) || 
						MobileWidth == 240 && MobileHeight == 320)) {
			disWidth = 320;
			disHeight = 480;
		}

		// E.g. 480x800 gives 0.6 and a 240x320 screen gives 0.667; the camera stays 480x800 either
		// way, so scene coordinates never change.
		float ScreenRatio = (float) disWidth / (float) disHeight;
		mCamera = new Camera(0, 0, Const.CAMERA_WIDTH, Const.CAMERA_HEIGHT);

		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(ScreenRatio), mCamera);

		return new Engine(engineOptions.setNeedsMusic(true).setNeedsSound(true));

	}
}
