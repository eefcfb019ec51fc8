/*
 * Registry of short sounds and music tracks, kept in two maps keyed by string, which ViewDrumToy
 * reads by enum name. Looking up a missing key logs it and throws IllegalArgumentException.
 */
package com.evdeno.YouthMusicalInstruments;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;

public class StoreSound {

	protected Hashtable<String, Sound> mSoundHash = new Hashtable<String, Sound>();
	protected Hashtable<String, Music> mMusicHash = new Hashtable<String, Music>();
	
	protected void put(String key, Sound value){
		// Putting a key again replaces its sound; Hashtable rejects null keys and values.
		mSoundHash.put(key, value);
	}
	
	protected Sound get(String key){
		Sound sound = mSoundHash.get(key);
		
		if(sound == null){
			Log.e("Debug", "sound == null; key:" + key);
			
			throw new IllegalArgumentException("key:" + key);
		}
		
		return mSoundHash.get(key);
	}
	
	protected void putMusic(String key, Music value){
		mMusicHash.put(key, value);
	}
	
	protected Music getMusic(String key){
		Music music = mMusicHash.get(key);
		
		if(music == null){
			Log.e("Debug", "music == null; key:" + key);
			
			throw new IllegalArgumentException("key:" + key);
		}
		
		return music;
	}
}
