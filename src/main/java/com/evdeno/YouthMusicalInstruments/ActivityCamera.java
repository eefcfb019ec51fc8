/*
 * Holds an Android activity and an engine camera; the constructor sets only the activity, so the
 * camera stays null here.
 */
package com.evdeno.YouthMusicalInstruments;

import android.app.Activity;

import org.anddev.andengine.engine.camera.Camera;

public final class ActivityCamera
{
  Camera camera = null;
  Activity activity = null;

  public ActivityCamera(Activity activity) {
    this.activity = activity;
  }
}
