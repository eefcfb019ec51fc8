/*
 * Hidden rectangular touch zone of a SegmentToyInstrument that turns presses and slides into note
 * selections. A press marks the owner as held, selects this zone's note and shows the effect at
 * the touch point. A release clears the held flag. Moves are filtered against the owner's last
 * selected index.
 */
package com.evdeno.YouthMusicalInstruments;

import android.view.MotionEvent;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

// 移动点击产生声音及效果
final class SegmentTouchArea extends Rectangle {
	private SegmentToyInstrument owner;
	/**
	 * This value is passed to selectIndex, where 1 is the top zone.
	 */
	private final int index;//区域序号（1 - 7）

	// 属性继承
	SegmentTouchArea(SegmentToyInstrument owner, float x, float y, float width, float height, int index) {
	    super(x, y, width, height);
	    this.owner = owner;
	    this.index = index;
	}
	
	//点击事件
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) {
    	// While held, a move plays only when it enters an area other than the last selected one.
    	if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			// The held flag lives on the owner and is shared by all seven zones, so a slide that
			// starts in one zone carries on into the others.
			owner.touching = true;
			owner.selectIndex(index);
			owner.showEffectAt(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());		    
	    } else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {//松开时结束按住状态
	    	// A release in any zone ends the slide for every zone.
	    	owner.touching = false;
	    } else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE && owner.touching) {//滑动时新区域产生新效果
			if (index != owner.selected) {
				owner.selectIndex(index);
				owner.showEffectAt(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			}
	    }
	    // Returns true for every action, so this zone consumes the event.
	    return true;
	}
}
