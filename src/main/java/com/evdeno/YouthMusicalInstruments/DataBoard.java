/*
 * Loads the user preferences on construction and keeps the board view that ViewBoard hands over
 * through setViewReff.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Context;

public class DataBoard implements IData {

	IViewBoard mIViewBoard;
	PreferencesUser mPreferencesUser;
	
	public DataBoard(Context pContext) {
		
		mPreferencesUser = new PreferencesUser(pContext);
		mPreferencesUser.LoadFromPreferences();
	}

	public void setViewReff(Object viewObject) {
		mIViewBoard = (IViewBoard)viewObject;
	}




}
