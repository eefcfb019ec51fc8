/*
 * Builds one of five toys on the Toy layer. loadToy takes each toy's position, textures, sounds
 * and behaviour flags from its own branch. A body-touchable toy plays its touch sound on
 * ACTION_DOWN and flashes the board background. A shakeable toy plays its shake sound when the
 * accelerometer Z reading jumps, with at most one sound per 250 ms. Toys with a stick get a hidden
 * stick sprite on the ToyEffect layer that showStick reveals for 0.3 s. setVisible pairs the toy's
 * visibility with its touch-area registration.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.Date;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;

public class ViewToy {

	// OnScreen variable
	int mPx,mPy;

    // Audio
	Sound mSoundShake;
	Sound mSoundTouch;
	/**
	 * Earliest time the next shake sound may play; it starts at construction time, so the first
	 * qualifying shake always sounds.
	 */
	Date mProcessSoundTime;
	
	//Texture
	TextureRegion mTextureRegion;
	TextureRegion mStickTextureRegion;

	//Sprite
	Sprite mSpriteToy;
	Sprite mSpriteStick;
	ViewBoard mViewBoard;	
	enumToy m_enToy;
	
	//parameter
	protected boolean mIsShakeable;	
	protected boolean mIsHasStick;	
	protected boolean mIsBodySingleTouchable;
	boolean mIsGrabbed=false;
	
	/**
	 * Previous Z reading, starting at 0, so a shake is measured between consecutive samples.
	 */
	private  float mLastZ;
	
	public ViewToy(ViewBoard pViewBoard, enumToy enToy) {
		mProcessSoundTime=new Date();
		
		mViewBoard=pViewBoard;
		m_enToy=enToy;
		InitailView();
	}

	private void InitailView()
	{
		loadToy();
	}

	void loadToy()
	{
		// Reset here because only the Toy01, Toy04 and else branches set it to true. Every branch
		// sets the other two flags itself.
		mIsHasStick=false;
		if (m_enToy==enumToy.Toy01)
        {
    		mIsHasStick=true;
        	mIsShakeable=false;
        	mIsBodySingleTouchable=false;
    		mPx=69;
    		mPy=40;
    		
    		mTextureRegion=mViewBoard.mStoreImage.getRegion(enumImage.Toy01.name());
       		mStickTextureRegion=mViewBoard.mStoreImage.getRegion(enumImage.Toy01_Stick.name());
		}
        else if (m_enToy==enumToy.Toy02)
        {
        	mSoundShake=mViewBoard.mStoreSound.get(enumSound.Toy02_Shake01.name());
    		mSoundTouch=mViewBoard.mStoreSound.get(enumSound.Toy02_Touch01.name());
        	mIsShakeable=true;
        	mIsBodySingleTouchable=true;
    		mPx=60;
    		mPy=55;
    		
    		mTextureRegion=mViewBoard.mStoreImage.getRegion(enumImage.Toy02.name());
        }
        else if (m_enToy==enumToy.Toy03)        
        {
        	mSoundShake=mViewBoard.mStoreSound.get(enumSound.Toy03_Shake01.name());
    		mSoundTouch=mViewBoard.mStoreSound.get(enumSound.Toy03_Touch01.name());
        	mIsShakeable=true;
        	mIsBodySingleTouchable=true;
    		mPx=82;
    		mPy=40;
    		
    		mTextureRegion=mViewBoard.mStoreImage.getRegion(enumImage.Toy03.name());
        }
        else if (m_enToy==enumToy.Toy04)        
        {
       		mSoundShake=mViewBoard.mStoreSound.get(enumSound.Toy04_Shake01.name());
    		mIsHasStick=true;
        	mIsShakeable=false;
        	mIsBodySingleTouchable=false;
    		mPx=40;
    		mPy=10;
    		
    		mTextureRegion=mViewBoard.mStoreImage.getRegion(enumImage.Toy04.name());
       		mStickTextureRegion=mViewBoard.mStoreImage.getRegion(enumImage.Toy04_Stick.name());
        }
        else 
        {
    		mIsHasStick=true;
        	mIsShakeable=false;
        	mIsBodySingleTouchable=false;
    		mPx=90;
    		mPy=5;
    		
    		mTextureRegion=mViewBoard.mStoreImage.getRegion(enumImage.Toy05.name());
       		mStickTextureRegion=mViewBoard.mStoreImage.getRegion(enumImage.Toy05_Stick.name());
        }

		
		// Only body-touchable toys get a sprite that overrides onAreaTouched. Other toys get a
		// plain sprite, and registerTouchArea still adds it as a touch area.
		if (mIsBodySingleTouchable)
		{
			mSpriteToy = new Sprite(mPx, mPy, mTextureRegion) {
				@Override
	            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					// Checks mIsBodySingleTouchable again at touch time, so changing the field
					// later turns the sound and flash off without rebuilding the sprite.
					if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && mIsBodySingleTouchable)
					{
						mSoundTouch.play();
						if (mIsHasStick)
						{
							showStick(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
						}
						mViewBoard.flashBack();
					}
	                return true;
	            }
	
			};
			mViewBoard.mScene.getChild(enumLayer.Toy.ordinal()).attachChild(mSpriteToy);
		}
		else
		{
			mSpriteToy= new Sprite(mPx, mPy, mTextureRegion);
			mViewBoard.mScene.getChild(enumLayer.Toy.ordinal()).attachChild(mSpriteToy);
			
		}

		if (mIsHasStick)
		{
			// The stick is created at the toy's position and starts hidden until showStick moves
			// and reveals it.
			mSpriteStick=new Sprite(mPx, mPy, mStickTextureRegion);
			mViewBoard.mScene.getChild(enumLayer.ToyEffect.ordinal()).attachChild(mSpriteStick);
			mSpriteStick.setVisible(false);
		}

	}
	
    public void registerTouchArea()
    {
		mViewBoard.mScene.registerTouchArea(mSpriteToy);
    }

    public void unregisterTouchArea()
    {
		mViewBoard.mScene.unregisterTouchArea(mSpriteToy);
    }

    //Z-change detect
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		if (mIsShakeable)
		{
			final float newZ =pAccelerometerData.getZ();
			float dZ=newZ-mLastZ;
			// Triggers when Z changes by more than 4 between two readings, e.g. 9.8 to 4.0 gives a
			// change of 5.8. mLastZ is updated on every reading, whether or not it triggers.
			if (Math.abs(dZ)>4.f)
			{
				PlayShakeCheck();
			}
			mLastZ=newZ;
		}
	}
	
	private void PlayShakeCheck()
	{
		Date nowTime=new Date(); 
		
		// 1000/4 is integer division, giving a 250 ms gap. A shake at time t sets the next allowed
		// time to t + 250 ms, and shakes before then are ignored.
		if (nowTime.after(mProcessSoundTime))
		{
			mProcessSoundTime.setTime(nowTime.getTime()+1000/4);
			mSoundShake.play();
			mViewBoard.flashBack();
		}
	}

    void showStick(float pX, float pY)
    {
    	// Places the stick's top-left corner at the touch point in scene coordinates.
    	mSpriteStick.setPosition(pX, pY);
		mSpriteStick.setVisible(true);

		// Each call registers its own one-shot 0.3 s timer that hides the stick again and unregisters
		// itself.
		TimerHandler pTimerHandler = new TimerHandler(0.3f, false, new ITimerCallback() {
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {
			mSpriteStick.setVisible(false);
			mViewBoard.mScene.unregisterUpdateHandler(pTimerHandler);
		}
		});
		mViewBoard.mScene.registerUpdateHandler(pTimerHandler);    	 	

    }

	public void setGrabbed(boolean IsGrabbed)
	{
		mIsGrabbed = IsGrabbed;
	}

	
    /**
     * Showing a toy registers its sprite for touches and hiding it unregisters it, so a hidden toy
     * never receives touch events.
     */
    public void setVisible(boolean pVisible)
    {
    	mSpriteToy.setVisible(pVisible);
		if (pVisible)
		{
			registerTouchArea();
		}
		else
		{
			unregisterTouchArea();
		}
    }

}
