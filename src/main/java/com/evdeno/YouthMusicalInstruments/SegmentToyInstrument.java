/*
 * Toy with seven stacked hidden touch zones, each tied to one note. The constructor builds the
 * zones from the body origin, attaches them hidden to the effect layer and keeps them in a list.
 * setActive registers or unregisters them with the scene. SegmentTouchArea calls selectIndex to
 * play the zone's note and record it, then calls showEffectAt to move the effect sprite and flash
 * the scene.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.primitive.Rectangle;

// 有七个点击区域的玩具：管理自身的点击区域
public final class SegmentToyInstrument extends ToyInstrument {
	/**
	 * The zones are stored in creation order, zone 1 (top) to zone 7 (bottom).
	 */
	private ArrayList<Rectangle> areas = new ArrayList<Rectangle>();//存储点击区域
	/**
	 * Holds 0 until the first press. SegmentTouchArea compares it with its own index to skip
	 * repeats while sliding.
	 */
	int selected;//被选中的1-7区域
	
	public SegmentToyInstrument(ToyScene game, ToyType type) {
		super(game, type);

		// The zones step down the body and widen from 166 to 236 pixels. For example, an origin of
		// (60, 55) makes zone 1 span x 108 to 274, starting at y 139.
		addArea(1, originX + 48, originY + 89 - 5, 166, 45);//指定序号、位置及区域宽高
		addArea(2, originX + 44, originY + 135, 180, 40);
		addArea(3, originX + 40, originY + 184, 196, 40);
		addArea(4, originX + 34, originY + 231, 204, 40);
		addArea(5, originX + 31, originY + 280, 214, 40);
		addArea(6, originX + 28, originY + 326, 226, 40);
		addArea(7, originX + 22, originY + 377, 236, 40);
	}
	
	//生成点击区域
	private void addArea(int index, float x, float y, float width, float height) {
		Rectangle rect = new SegmentTouchArea(this, x, y, width, height, index);
		rect.setColor(1, 0, 0);//功用来设计内容，运行时隐藏
		// Attaching to the ToyEffect layer needs the scene's layer children to exist before this
		// constructor runs.
		game.scene.getChild(SceneLayer.ToyEffect.ordinal()).attachChild(rect);
		rect.setVisible(false);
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
	
	//显示点击效果
	final void showEffectAt(float x, float y) {
		// Relies on effectSprite, which ToyInstrument creates only when hasEffect is true.
		super.showEffect(x - 15, y - 15);
		game.showFlash();
	}
	
	//选中某个点击区域并播放对应声音
	final void selectIndex(int index) {
		Sound s = null;
		// The notes run in reverse order: zone 1 at the top plays x7, and zone 7 at the bottom
		// plays x1.
		if (index == 1) {
			s = game.sounds.getSound(SoundName.x7.name());
		} else if (index == 2) {
			s = game.sounds.getSound(SoundName.x6.name());
		} else if (index == 3) {
			s = game.sounds.getSound(SoundName.x5.name());
		} else if (index == 4) {
			s = game.sounds.getSound(SoundName.x4.name());
		} else if (index == 5) {
			s = game.sounds.getSound(SoundName.x3.name());
		} else if (index == 6) {
			s = game.sounds.getSound(SoundName.x2.name());
		} else if (index == 7) {
			s = game.sounds.getSound(SoundName.x1.name());
		} 
		
        // An index outside 1 to 7, or a sound that is not loaded, leaves s null. Nothing plays,
        // but the index is still recorded.
        if (s != null) {
			s.play();
        }
		selected = index;
	}
	
	//设置是否启用点击事件
	@Override
    public final void setActive(boolean value) {
        // super.setActive sets the body's visibility, and its enableTouch/disableTouch calls
        // dispatch to the overrides here, so the seven zones become the touch areas.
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
