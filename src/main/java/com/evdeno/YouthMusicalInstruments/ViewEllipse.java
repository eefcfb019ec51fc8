/*
 * Oval touch zone drawn from a red circle image scaled to the given width and height. At
 * construction it is attached to the ToyEffect layer, registered for touches and then hidden.
 * Presses on the sprite go to this object's onAreaTouched, which does nothing here and which
 * anonymous subclasses, such as the drum's zones, override.
 */
package com.evdeno.YouthMusicalInstruments;

import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class ViewEllipse implements IDecorate{

	ViewBoard mViewBoard;
	Sprite mSprite;
	
	float mPx;
	float mPy;
	float mWidth;
	float mHeight;
	
	
	public ViewEllipse(ViewBoard pViewBoard, float Px, float Py, float Width, float Height) {
		mViewBoard = pViewBoard;
		mPx = Px;
		mPy = Py;
		mWidth = Width;
		mHeight = Height;
		
		// E.g. 235 by 156 gives scales of 2.35 and 1.56; with the scale center at (0,0), the
		// top-left corner stays at (Px, Py).
		float scaleX = mWidth / 100f;		
		float scaleY = mHeight / 100f;	
		
		// Put a red ellipse
		mSprite = new Sprite(mPx, mPy, mViewBoard.mStoreImage
						.getRegion(enumImage.RedCircle.name())){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Only presses are forwarded; other actions are still reported as handled.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					return ViewEllipse.this.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}else{
					return true;
				}
				
			}
						
		};
		
		mViewBoard.mScene.getChild(enumLayer.ToyEffect.ordinal()).attachChild(mSprite);
		mViewBoard.mScene.registerTouchArea(mSprite);
		mSprite.setVisible(false);

		// The basic Image size is 100x100. Need to setScale based on the width and height assigned.
		mSprite.setScaleCenter(0, 0);	
		mSprite.setScaleX(scaleX);	
		mSprite.setScaleY(scaleY);	
		
	}


	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		
				return true;
	}

	public void setVisible(boolean IsVisible){
		mSprite.setVisible(IsVisible);
		
	}

	public void detachChild() {
		mViewBoard.mScene.getChild(enumLayer.ToyEffect.ordinal()).detachChild(mSprite);
		
	}

	public void registerTouchArea() {
		mViewBoard.mScene.registerTouchArea(mSprite);
	}
	
	public void unregisterTouchArea() {
		mViewBoard.mScene.unregisterTouchArea(mSprite);
	}
}
