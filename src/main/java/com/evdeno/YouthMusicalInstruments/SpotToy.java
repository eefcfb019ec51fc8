/*
 * Toy made of four rectangular hotspots. Each hotspot plays one of the sounds d1 to d4 and shows
 * the effect and the scene flash when pressed. Activating or deactivating the toy registers or
 * unregisters the touch areas of all hotspot sprites together.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;

public final class SpotToy extends ToyInstrument
{
  private ArrayList<Hotspot> spots = new ArrayList<Hotspot>();
  
  public SpotToy(ToyScene game, ToyType toyType)
  {
	super(game, toyType);
	    
    // Rectangles are placed relative to the inherited toy origin. Their indexes 1 to 4 select the
    // sounds in playSound.
    addSpot(1, this.originX + 80, originY + 228, 235, 156);
    addSpot(2, this.originX + 13, originY + 129, 162, 100);
    addSpot(3, this.originX + 227, originY + 138, 154, 91);
    addSpot(4, this.originX + 92, originY + 15, 223, 125);
  }
  
  
  private void addSpot(int index, float x, float y, float width, float height) {
    // The Hotspot constructor already registers each sprite as a touch area, so the hotspots
    // accept touches until setActive(false) runs.
    ToyHotspot hotspot = new ToyHotspot(this, this.game, x, y, width, height, index);
    this.spots.add(hotspot);
  }
  
  @Override
  public final void enableTouch() {
    for (int i = 0; i < this.spots.size(); i++) {
      Hotspot hotspot = this.spots.get(i);
      hotspot.game.scene.registerTouchArea(hotspot.sprite);
    } 
  }
  
  final void showAt(float x, float y) {
    // The effect is drawn 18 units up and to the left of the touch point.
    super.showEffect(x - 18.0F, y - 18.0F);
    this.game.showFlash();
  }
  
  final void playSound(int index) {
    Sound sound = null;
    // An index outside 1 to 4 leaves sound null, so nothing plays.
    if (index == 1) sound = this.game.sounds.getSound(SoundName.d1.name()); 
    if (index == 2) sound = this.game.sounds.getSound(SoundName.d2.name()); 
    if (index == 3) sound = this.game.sounds.getSound(SoundName.d3.name()); 
    if (index == 4) sound = this.game.sounds.getSound(SoundName.d4.name()); 
    if (sound != null) sound.play(); 
  }
  
  @Override
  public final void setActive(boolean active) {
    // The base class is updated first, then touch is switched on or off for every hotspot.
    super.setActive(active);
    if (active) {
      enableTouch();
    } else {
      disableTouch();
    } 
  }
  
  @Override
  public final void disableTouch() {
    for (int i = 0; i < this.spots.size(); i++) {
      Hotspot hotspot = this.spots.get(i);
      hotspot.game.scene.unregisterTouchArea(hotspot.sprite);
    } 
  }
}
