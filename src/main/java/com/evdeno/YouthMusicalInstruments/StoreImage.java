/*
 * Registry of image regions keyed by string, with separate maps for static regions and tiled
 * animation regions, so one key can name one of each. The getters log a missing key and throw
 * IllegalArgumentException, so callers never receive null.
 */
package com.evdeno.YouthMusicalInstruments;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class StoreImage {
	protected Hashtable<String, TextureRegion> mRegionHash = new Hashtable<String, TextureRegion>();
	protected Hashtable<String, TiledTextureRegion> mTiledHash = new Hashtable<String, TiledTextureRegion>();
	
	// TextureRegion for draw a static image
	public void putRegion(String key, TextureRegion value){
		// Hashtable overwrites an existing entry and throws NullPointerException on a null key or
		// region.
		mRegionHash.put(key, value);
	}
	
	public TextureRegion getRegion(String key){
		TextureRegion region = mRegionHash.get(key);
		
		if(region == null){
			Log.e("Debug", "region == null; key:" + key);
			
			throw new IllegalArgumentException("key:" + key);
		}
		
		return region;
	}		
	
	// TiledTextureRegion for draw a tiled animation
	public void putTiled(String key, TiledTextureRegion value){
		mTiledHash.put(key, value);
	}
	
	public TiledTextureRegion getTiled(String key){
		TiledTextureRegion tiled = mTiledHash.get(key);
		
		if(tiled == null){
			Log.e("Debug", "tiled == null; key:" + key);
			
			throw new IllegalArgumentException("key:" + key);
		}
		
		return tiled;
	}	
	
}
