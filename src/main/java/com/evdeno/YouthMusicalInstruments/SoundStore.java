package com.evdeno.YouthMusicalInstruments;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.audio.sound.Sound;

public final class SoundStore
{
  private Hashtable sounds = new Hashtable();
  private Hashtable fauxSounds = new Hashtable();
  

  /**
   * Throws IllegalArgumentException for an unknown key instead of returning null.
   */
  protected final Sound getSound(String key)
  {
    Sound sound= (Sound)this.sounds.get(key);
    
    
    if(sound == null) {
    	Log.e("Debug","sound == null; key:" + key);
    	throw new IllegalArgumentException("key:" + key);
    }
    
    
    return sound;
  }
  

  protected final void putSound(String key, Sound value)
  {
    // Replaces any sound already stored under the key.
    this.sounds.put(key, value);
  }
}
