/*
 * Toy with three hidden rectangular touch zones, each placed relative to the body origin, with
 * zones 2 and 3 rotated about their top-left corner. The zones are attached to the effect layer
 * and registered or unregistered through setActive. A press on a zone, or a slide into one, goes
 * through RectTouchArea. That class calls selectIndex, which plays the touch sound and records the
 * zone, and then showEffectAt, which moves the effect sprite and flashes the scene.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.primitive.Rectangle;

// 有三个可滑动点击区域的玩具
public final class RectToyInstrument extends ToyInstrument {
	/**
	 * The zones are stored in creation order, zone 1 to zone 3.
	 */
	private ArrayList<Rectangle> areas = new ArrayList<Rectangle>();//存储点击区域
	/**
	 * Holds 0 until the first press. RectTouchArea compares it with its own index to skip repeats
	 * while sliding.
	 */
	int selected;//被选中的从上至下的区域(1-3)
	
	//属性继承
	public RectToyInstrument(ToyScene game, ToyType type) {
		super(game, type);

		createArea(1);
		createArea(2);
		createArea(3);		
	}
	
	//生成点击区域
	private void createArea(int n) {
		// RectTouchArea fixes its own size at 300x45, so these two values are only passed through.
		float width = 300;
		float height = 45;
		
		//确定每个区域的位置(左上角) - 使用原坐标点 + 偏差
		float x = 0;
		float y = 0;
		// For example, an origin of (69, 40) puts zone 1's corner at (90, 394), while zones 2 and
		// 3 start near each other and differ mainly by rotation.
		if (n == 1) {
			x = originX + 21;
			y = originY + 354;
		} else if (n == 2) {
			x = originX + 188;
			y = originY + 117;
		} else  if (n == 3) {
			x = originX + 180;
			y = originY + 117;
		} 
        
        // 建立矩形点击区域
		Rectangle rect = new RectTouchArea(this, x, y, width, height, n);//继承位置、宽高、在棍子中的位置
		rect.setColor(1, 0, 0);//功用来设计内容，运行时隐藏
		
		//旋转矩形
		if (n == 2) {
			// Rotating about (0, 0) keeps the zone's corner at (x, y) and swings the rectangle
			// around that corner.
			rect.setRotationCenter(0, 0);
			rect.setRotation(60);
		} else if (n == 3) {
			rect.setRotationCenter(0, 0);
			rect.setRotation(120);
		}
		
		//添加矩形到效果层，设置为不可见
		game.scene.getChild(SceneLayer.ToyEffect.ordinal()).attachChild(rect);
		rect.setVisible(false);
		
		//保存点击区域
		areas.add(rect);	
	}
	
	//注册自身的点击区域
	@Override
	public final void enableTouch() {
		for (int i = 0; i < areas.size(); i++) {
			Rectangle r = areas.get(i);
			game.scene.registerTouchArea(r);
		}
	}
	
	final void showEffectAt(float x, float y) {
		super.showEffect(x - 13, y - 18);
		game.showFlash();
	}
	
	//播放点击声音并记录选中的区域
	final void selectIndex(int i) {
		// All three zones play the same Toy01 touch sound, and a missing sound is skipped instead
		// of played.
		Sound s = game.sounds.getSound(SoundName.Toy01_Touch01.name());
		if (s != null) {
			s.play();
		}
		
		// The zone is recorded even when no sound played, so slide tracking still works.
		selected = i;
	}
	
	//启用主场景中的设置
	@Override
	public final void setActive(boolean value) {
		// super.setActive sets the body's visibility, and its enableTouch/disableTouch calls
		// dispatch to the overrides here. As a result the three zones, not the body sprite, become
		// the touch areas.
		super.setActive(value);
		if (value) {
			enableTouch();
		} else {
			disableTouch();
		}
	}
	
	//取消主场景中点击区域的设置
	@Override
	public final void disableTouch() {
		for (int i = 0; i < areas.size(); i++) {
			Rectangle r = areas.get(i);
			game.scene.unregisterTouchArea(r);
		}
	}
}
