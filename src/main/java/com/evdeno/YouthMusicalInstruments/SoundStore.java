/*
 * Keyed store of sounds: putSound fills it and getSound reads it, and a lookup of a missing key
 * logs the key and throws IllegalArgumentException instead of returning null.
 */
package com.evdeno.YouthMusicalInstruments;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.audio.sound.Sound;

public final class SoundStore
{
  private Hashtable<String, Sound> sounds = new Hashtable<String, Sound>();
  private Hashtable fauxSounds = new Hashtable();
  

  protected final Sound getSound(String key)
  {
    Sound sound= this.sounds.get(key);
    
    
    if(sound == null) {
    	Log.e("Debug","sound == null; key:" + key);
    	throw new IllegalArgumentException("key:" + key);
    }
    
    
    return sound;
  }
  

  protected final void putSound(String key, Sound value)
  {
    // A repeated key replaces the earlier sound.
    this.sounds.put(key, value);
  }
}
