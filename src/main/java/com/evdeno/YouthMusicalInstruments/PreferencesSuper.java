/*
 * Copies a subclass's int, boolean, String and float fields to and from an Android shared
 * preferences file by reflection, with one key per field name. The file is named after the
 * subclass's class, plus an optional suffix. LoadFromPreferences fills the fields, and
 * SaveToPreferences writes them back in one commit.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Field;

public abstract class PreferencesSuper {
	protected Context mContext;
	protected String PREF;
	private String mExtraSaveName;

	public PreferencesSuper(Context pContext, String ExtraSaveName) {
		mContext = pContext;
		mExtraSaveName = ExtraSaveName;
		// Example: a subclass whose class name is Pkg.Prefs, given suffix "a", uses the file
		// "Pkg.Prefs.a"; a null suffix keeps the bare class name.
		PREF = this.getClass().getName();
		if (mExtraSaveName != null && mExtraSaveName != "")
			PREF = PREF + "." + mExtraSaveName;
	}

	abstract void SetDefaultValueAndSave();

	public void SaveToPreferences() {
		try {
			SharedPreferences settings = mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();

			// getDeclaredFields on the runtime class lists only the subclass's own fields, so PREF
			// and the other fields here are never written; fields of any other type are skipped.
			Field[] flist = this.getClass().getDeclaredFields();
			for (int i = 0; i < flist.length; i++) {

				if (flist[i].getType() == int.class) {
					editor.putInt(flist[i].getName(), flist[i].getInt(this));
				} else if (flist[i].getType() == boolean.class) {
					editor.putBoolean(flist[i].getName(), flist[i]
							.getBoolean(this));
				} else if (flist[i].getType() == String.class) {
					editor.putString(flist[i].getName(), flist[i].get(this)
							.toString());
				} else if (flist[i].getType() == float.class) {
					editor.putFloat(flist[i].getName(), flist[i].getFloat(this));
				}
			}
			// Runs only after every field has been put, so an exception inside the loop leaves the
			// stored file unchanged.
			editor.commit();

		} catch (Exception ee) {
			// Show Log
			Log.e("Debug", ee.getMessage());
		}

	}

	public void LoadFromPreferences() {
		// Restore preferences
		try {
			SharedPreferences settings = mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);

			Field[] flist = this.getClass().getDeclaredFields();
			for (int i = 0; i < flist.length; i++) {

				// A key missing from the file yields 0, false, "" or 0f, so a first run loads
				// these defaults.
				if (flist[i].getType() == int.class) {
					flist[i].setInt(this, settings
							.getInt(flist[i].getName(), 0));
				} else if (flist[i].getType() == boolean.class) {
					flist[i].set(this, settings.getBoolean(flist[i].getName(),
							false));
				} else if (flist[i].getType() == String.class) {
					flist[i]
							.set(this, settings.getString(flist[i].getName(),
									""));
				} else if (flist[i].getType() == float.class) {
					flist[i].setFloat(this, settings.getFloat(flist[i]
							.getName(), 0));
				}
			}

		} catch (Exception ee) {
			// Show Log
			Log.e("Debug", ee.getMessage());
		}

	}

}
