/*
 * Holds two game option flags; SetDefaultValueAndSave sets both to false and then saves them
 * through the SavedPreferences base class.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Context;

public class PreferencesGameOptions extends SavedPreferences {

	public boolean IsTouchButtonVibration,
			IsStretchScreen;

	public PreferencesGameOptions(Context context) {
		super(context, "");
	}

	@Override
	void SetDefaultValueAndSave() {
		IsTouchButtonVibration = false;
		IsStretchScreen = false;
		super.SaveToPreferences();
	}
}
