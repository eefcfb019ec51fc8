package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

//可点击的玩具身体图片
final class ToyBodySprite extends Sprite {
	private ToyInstrument toy;
	
	//继承属性
	ToyBodySprite(ToyInstrument toy, float x, float y, TextureRegion textureRegion) {
	    super(x, y, textureRegion);
	    this.toy = toy;
	}
	
	//点击事件
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) {
	    // Only a press plays; moves and releases make no sound. touchSound is set only for the
	    // types built with this sprite.
	    if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && toy.touchEnabled) {
	          toy.touchSound.play();//点击时发出的声音
	          if (toy.hasEffect) {
	        	  toy.showEffect(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());//出现点击效果
	          }
	          toy.game.showFlash();//显示闪光效果
	    }
	    // Returning true marks the touch as handled.
	    return true;
	}
}
