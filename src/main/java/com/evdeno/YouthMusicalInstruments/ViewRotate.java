/*
 * Keeps a hidden sprite on a given layer and turns it by a fixed step on each timer tick while it
 * is visible. setVisible(true) shows the sprite and registers the repeating timer on the scene,
 * and setVisible(false) hides it and unregisters the timer. The angle is kept between showings, so
 * the spin continues from where it stopped.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ViewRotate {

	Scene mScene;
	TextureRegion mTextureRegion;
	Sprite mSprite;

	int mLayerOrdinal;
	private int mPx,mPy;
	
	float mIntervalSeconds;
	float mRotationVal;

	TimerHandler mTimerHandler;

	float mRotation;

	
	public ViewRotate( Scene pScene, TextureRegion pTextureRegion,int LayerOrdinal, int Px, int Py, float IntervalSeconds, float RotationVal ) {
		
		mScene=pScene;
		mTextureRegion=pTextureRegion;
		mLayerOrdinal= LayerOrdinal;
		mPx=Px;
		mPy=Py;
		mIntervalSeconds=IntervalSeconds;
		mRotationVal=RotationVal;
		
		InitailView();
		
	}

	private void InitailView()
	{
		mSprite=new Sprite(mPx, mPy, mTextureRegion);
		mScene.getChild(mLayerOrdinal).attachChild(mSprite);
		mSprite.setVisible(false);

		// Repeating timer (true) that fires every mIntervalSeconds; it is created once here and
		// only runs while setVisible has it registered.
		mTimerHandler = new TimerHandler(mIntervalSeconds, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				rotate();
			}
		});
		
	}

	void setVisible(boolean IsVisible)
	{
			mSprite.setVisible(IsVisible);
			if (IsVisible)
			{
				mScene.registerUpdateHandler(mTimerHandler);
			}
			else
			{
				mScene.unregisterUpdateHandler(mTimerHandler);
			}			
	}
	private void rotate()
	{
		mRotation+=mRotationVal;
		// Wraps the angle back under 360 for non-negative steps, e.g. 350 + 30 = 380 becomes 20.
		if (mRotation>=360) mRotation=mRotation-360;
		mSprite.setRotation(mRotation);
	}

}
