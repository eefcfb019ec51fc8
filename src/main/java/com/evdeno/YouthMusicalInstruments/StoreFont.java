/*
 * Registry of fonts keyed by string; a missing key is logged and raises IllegalArgumentException
 * instead of returning null.
 */
package com.evdeno.YouthMusicalInstruments;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.font.Font;

public class StoreFont {
	
	protected Hashtable<String, Font> mFontHash = new Hashtable<String, Font>();
	
	protected void put(String key, Font value){
		// An existing key is overwritten; Hashtable rejects null keys and values.
		mFontHash.put(key, value);
	}
	
	protected Font get(String key){
		Font font = mFontHash.get(key);
		
		if(font == null){
			Log.e("Debug", "font == null; key:" + key);
			
			throw new IllegalArgumentException("key:" + key);
		}
		
		return mFontHash.get(key);
	}

	
	
}
