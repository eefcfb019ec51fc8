/*
 * Sprite that passes press-down touches to its owning Hotspot's onTouch and returns that result;
 * every other touch action is reported as handled without being forwarded.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class HotspotSprite extends Sprite {
	private Hotspot hotspot;
	
	HotspotSprite(Hotspot hotspot, float x,float y, TextureRegion textureRegion) {
		super(x,y, textureRegion);
		this.hotspot = hotspot;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent touchEvent,
	    final float touchAreaLocalX, final float touchAreaLocalY) {
    	if(touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    		return hotspot.onTouch(touchEvent);
    	} else {
	    	return true;
    	}
	}
}
