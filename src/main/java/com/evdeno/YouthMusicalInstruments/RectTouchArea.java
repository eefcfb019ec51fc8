package com.evdeno.YouthMusicalInstruments;

import android.view.MotionEvent;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

// 移动点击产生声音及效果
final class RectTouchArea extends Rectangle {
	private RectToyInstrument owner;
	private final int index;//上中下（1 - 3）

	// 属性继承
	RectTouchArea(RectToyInstrument owner, float x, float y, float width, float height, int index) {
	    super(x, y, 300, 45);//区域大小固定为300x45
	    this.owner = owner;
	    this.index = index;
	}
	
	//点击
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) {
		// A press always plays. A move plays only while held and only on entering a different
		// area, so sliding within one area stays silent.
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			owner.touching = true;
			owner.selectIndex(index);
			owner.showEffectAt(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());		    
	    } else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {//松开时结束按住状态
	    	owner.touching = false;
	    } else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE && owner.touching) {//滑动时新区域产生新效果
			if (index != owner.selected) {
				owner.selectIndex(index);
				owner.showEffectAt(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			}
	    }
	    return true;
	}
}
