/*
 * Keyed store of fonts: putFont fills it and getFont reads it, and a lookup of a missing key logs
 * the key and throws IllegalArgumentException instead of returning null.
 */
package com.evdeno.YouthMusicalInstruments;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.font.Font;

public final class FontStore
{
  private Hashtable<String, Font> fonts = new Hashtable<String, Font>();
  private Hashtable fauxFonts = new Hashtable();
  
  
  public final Font getFont(String key)
  {
    Font font = this.fonts.get(key);	
    if(font == null) {
    	Log.e("Debug","font == null; key:" + key);
    	throw new IllegalArgumentException("key:" + key);
    }
    return font;
  }
  

  public final void putFont(String key, Font value)
  {
    // A repeated key replaces the earlier font; Hashtable rejects a null key or value with
    // NullPointerException.
    this.fonts.put(key, value);
  }
}
