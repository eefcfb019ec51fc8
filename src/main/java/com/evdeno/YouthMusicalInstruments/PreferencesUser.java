/*
 * Holds the selected toy, music and scene numbers; SetDefaultValueAndSave sets them to 2, 2 and 3,
 * then saves them through the base class.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Context;

public class PreferencesUser extends SavedPreferences {

	int mSelectToy, mSelectMusic, mSelectScene;

	public PreferencesUser(Context context) {
		super(context, "");
	}

	@Override
	void SetDefaultValueAndSave() {
		mSelectToy = 2;
		mSelectMusic = 2;
		mSelectScene = 3;
		super.SaveToPreferences();
	}
}
