/*
 * Loads the user preferences at construction and offers a static check of whether the device
 * screen is in the large size class or bigger.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Context;
import android.content.res.Configuration;

public class PreferencesHolder {
	PreferencesUser prefs;
	
	//Constructor
	public PreferencesHolder(Context context) {
		//声明构造
		prefs = new PreferencesUser(context);
		// Preferences are read once here, when the holder is built.
		prefs.LoadFromPreferences();
	}
	
	public static boolean isLargeScreen(Context context) {
		boolean result = false;
		try {
			int configScreen = context.getResources().getConfiguration().screenLayout &  Configuration.SCREENLAYOUT_SIZE_MASK;//屏幕尺寸类别
			// The mask keeps only the size bits, and the size constants rise from small to
			// extra-large, so >= LARGE also accepts extra-large screens.
			if (configScreen >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
				//大屏幕或更大
				result = true;
			}
		} catch (Exception ex)
		{
			// Any failure is logged, and the method then returns false.
			ex.printStackTrace();
		}
		return result;
	}
}
