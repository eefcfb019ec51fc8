/*
 * Hotspot that, on a press-down, plays the sound for its index on the owning SpotToy and shows
 * that toy's effect at the touch's scene coordinates; every touch is reported as handled.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.input.touch.TouchEvent;

final class ToyHotspot extends Hotspot {
	final private int index;
	private SpotToy toy;

	ToyHotspot(SpotToy spotToy, ToyScene scene, float x, float y,
			float width, float height, int index) {
		super(scene, x, y, width, height);
		this.toy = spotToy;
		this.index = index;
	}

	@Override
	public final boolean onTouch(TouchEvent touchEvent) {
    	if(touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    		toy.playSound(index);
    		toy.showAt(touchEvent.getX(), touchEvent.getY());
    	}
    	return true;
	}
}
