/*
 * Rectangular touch area backed by a hidden red-circle sprite on the toy-effect layer. The sprite
 * is registered as a scene touch area at construction and hands presses back to onTouch, which
 * subclasses override.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Hotspot
{
  ToyScene game;
  private float posX;
  private float posY;
  private float width;
  private float height;
  Sprite sprite;
  
  public Hotspot(ToyScene game, float x, float y, float width, float height)
  {
    this.game = game;
    
    this.posX = x;
    this.posY = y;
    this.width = width;
    this.height = height;
    
    this.sprite = new HotspotSprite(this, this.posX, this.posY, this.game.textures.getTextureRegion(TextureName.RedCircle.name()));
    this.game.scene.getChild(SceneLayer.ToyEffect.ordinal()).attachChild(this.sprite);
    
    this.game.scene.registerTouchArea(this.sprite);
    
    this.sprite.setVisible(false);
    // Scaling about the top-left corner keeps that corner at (x, y); the size divided by 100 is
    // the scale, so a width of 235 gives scale X 2.35.
    this.sprite.setScaleCenter(0, 0);
    this.sprite.setScaleX(this.width / 100);
    this.sprite.setScaleY(this.height / 100);
  }
  
  public boolean onTouch(TouchEvent touchEvent) {
	  return true;
  }
}
