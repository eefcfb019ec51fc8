/*
 * Two separate keyed stores, one for plain texture regions and one for tiled regions, so the same
 * key can hold an entry in each. Getters throw IllegalArgumentException after logging when a key
 * is missing.
 */
package com.evdeno.YouthMusicalInstruments;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public final class TextureStore
{
  private Hashtable<String, TextureRegion> regions = new Hashtable<String, TextureRegion>();
  private Hashtable<String, TiledTextureRegion> tiledRegions = new Hashtable<String, TiledTextureRegion>();

  public final TextureRegion getTextureRegion(String key) {
    TextureRegion region = this.regions.get(key);

    if(region == null) {
    	Log.e("Debug","region == null; key:" + key);
    	throw new IllegalArgumentException("key:" + key);
    }
    return region;
  }

  /**
   * Empties both maps; any later lookup throws until the regions are put again.
   */
  public final void clear() {
    this.regions.clear();
    this.tiledRegions.clear();
  }

  public final void putTextureRegion(String key, TextureRegion value) {
    this.regions.put(key, value);
  }

  public final void putTiledTextureRegion(String key, TiledTextureRegion value) {
    // Tiled regions are read only through getTiledTextureRegion, never through getTextureRegion.
    this.tiledRegions.put(key, value);
  }

  public final TiledTextureRegion getTiledTextureRegion(String key) {
    TiledTextureRegion region = this.tiledRegions.get(key);
    if(region == null) {
    	Log.e("Debug","tiled == null; key:" + key);
    	throw new IllegalArgumentException("key:" + key);
    }
    return region;
  }
}
