/*
 * Main board that builds every toy and scene view, switches which toy is shown, and routes
 * accelerometer and touch input to the current toy. Its constructor registers it with DataBoard
 * and then creates all views, attaching sprites to scene layers found by enumLayer ordinal. Two
 * arrow sprites change the background scene through ViewScene, and a spinner shows while the
 * shared mIsBusy flag is set. Views it creates, such as ViewDrumToy and ViewEllipse, read its
 * store and scene fields directly.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Context;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class ViewBoard extends IViewBoard {

	DataBoard mDataBoard;

	Engine mEngine;
	Context mContext;
	BaseGameActivity mBaseGameActivity;
	Scene mScene;
	StoreImage mStoreImage;
	StoreFont mStoreFont;
	StoreSound mStoreSound;

	ViewToy mViewToy1;
	ViewToy mViewToy2;
	ViewToy mViewToy3;
	ViewToy mViewToy4;
	ViewToy mViewToy5;
	/**
	 * Null until swithToy runs; onAccelerometerChanged and onSceneTouchEvent use it without a
	 * check, so a toy must be chosen before input arrives.
	 */
	ViewToy mCurrentViewToy;
	ViewMusicPlay mViewMusicPlay;
	ViewScene mViewScene;
	ViewSelection mViewSelection;
	ViewRotate mViewRotate;

	Sprite mSpritePreviousScene;
	Sprite mSpriteNextScene;
	Sprite mSpriteFlash;
	/**
	 * Shared by both scene arrows, so a tap on either is ignored while a scene change from the
	 * other is still pending.
	 */
	boolean mIsBusy = false;

	public ViewBoard(DataBoard pDataBoard, BaseGameActivity activtiy,
			Engine pEngine, Scene pScene, StoreImage pStoreImage,
			StoreFont pStoreFont, StoreSound pStoreSound) {
		mDataBoard = pDataBoard;
		mBaseGameActivity = activtiy;
		mContext = activtiy;
		mEngine = pEngine;
		mScene = pScene;
		mStoreImage = pStoreImage;
		mStoreFont = pStoreFont;
		mStoreSound = pStoreSound;

		mDataBoard.setViewReff(this);

		createAllView();

	}

	private void createAllView() {
		mViewToy1 = new ViewTriangle(this, enumToy.Toy01);
		mViewToy2 = new ViewToy(this, enumToy.Toy02);
		mViewToy3 = new ViewToy(this, enumToy.Toy03);
		mViewToy4 = new ViewDrumToy(this, enumToy.Toy04);
		mViewToy5 = new ViewXylophoneToy(this, enumToy.Toy05);

		mViewMusicPlay = new ViewMusicPlay(this, 0, 495);
		mViewSelection = new ViewSelection(this);
		mViewScene = new ViewScene(this);
		// Spinner built from the Loading image on the Dialog layer; the arrows show it during a
		// scene change.
		mViewRotate = new ViewRotate(this.mScene, mStoreImage
				.getRegion(enumImage.Loading.name()), enumLayer.Dialog
				.ordinal(), 216, 400, 0.2f, 30);

		mSpriteFlash = new Sprite(0, 0, mStoreImage.getRegion(enumImage.BackFlash.name()));
		mScene.getChild(enumLayer.BackEffect.ordinal()).attachChild(mSpriteFlash);
		// Scaling by 2 from the top-left corner keeps the sprite anchored at (0,0) while doubling
		// its size; it stays hidden until flashBack.
		mSpriteFlash.setScaleCenter(0, 0);
		mSpriteFlash.setScale(2);
		mSpriteFlash.setVisible(false);
		
		// Arrow at x 426 on the ToyEffect layer; registering it as a touch area is what lets its
		// onAreaTouched fire.
		mSpriteNextScene = new Sprite(426, 0, mStoreImage.getRegion(enumImage.NextScene.name())) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Acts only on ACTION_DOWN while mIsBusy is false; the spinner shows and mIsBusy
				// stays set while NextScene runs, which waits 0.1 s so that the spinner is drawn first.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && !mIsBusy) {
					mViewRotate.setVisible(true);
					mIsBusy = true;
					mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
						public void onTimePassed(final TimerHandler pTimerHandler) {
							mEngine.unregisterUpdateHandler(pTimerHandler);
							NextScene();
							mViewRotate.setVisible(false);
							mIsBusy = false;
						}
					}));
				}
				return true;
			}
		};
		mScene.getChild(enumLayer.ToyEffect.ordinal()).attachChild(mSpriteNextScene);
		mScene.registerTouchArea(mSpriteNextScene);
		
		mSpritePreviousScene = new Sprite(0, 0, mStoreImage.getRegion(enumImage.PreviousScene.name())) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Mirrors the next-scene arrow but calls PreviousScene.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && !mIsBusy) {
					mViewRotate.setVisible(true);
					mIsBusy = true;
					mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
						public void onTimePassed(final TimerHandler pTimerHandler) {
							mEngine.unregisterUpdateHandler(pTimerHandler);
							PreviousScene();
							mViewRotate.setVisible(false);
							mIsBusy = false;
						}
					}));
				}
				return true;
			}
		};
		mScene.getChild(enumLayer.ToyEffect.ordinal()).attachChild(mSpritePreviousScene);
		mScene.registerTouchArea(mSpritePreviousScene);
	}
	
	public void flashBack(){
		// The flash shows for 0.3 s and then the timer hides it and unregisters itself; each call
		// registers a new timer handler.
		mSpriteFlash.setVisible(true);
		mEngine.registerUpdateHandler(new TimerHandler(
				0.3f, new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						// If flashBack runs twice within 0.3 s, the first timer hides the flash
						// early: calls at 0 s and 0.2 s hide it at 0.3 s and again at 0.5 s.
						mSpriteFlash.setVisible(false);
						mEngine.unregisterUpdateHandler(pTimerHandler);
					}
				}));
		
	}
	

	/**
	 * Hides all five toys, then shows one and makes it current; any value other than Toy01 to
	 * Toy04, including null, selects toy 5.
	 */
	@Override
	public void swithToy(enumToy toy) {
		mViewToy1.setVisible(false);
		mViewToy2.setVisible(false);
		mViewToy3.setVisible(false);
		mViewToy4.setVisible(false);
		mViewToy5.setVisible(false);

		if (toy == enumToy.Toy01) {
			mViewToy1.setVisible(true);
			mCurrentViewToy = mViewToy1;
		} else if (toy == enumToy.Toy02) {
			mViewToy2.setVisible(true);
			mCurrentViewToy = mViewToy2;
		} else if (toy == enumToy.Toy03) {
			mViewToy3.setVisible(true);
			mCurrentViewToy = mViewToy3;
		} else if (toy == enumToy.Toy04) {
			mViewToy4.setVisible(true);
			mCurrentViewToy = mViewToy4;
		} else {
			mViewToy5.setVisible(true);
			mCurrentViewToy = mViewToy5;
		}
	}

	/**
	 * The index moves first, then the background color shows, the old scene unloads and the new
	 * one loads; the arrows run this from an engine timer.
	 */
	public void NextScene(){
		mViewScene.nextIndex();
		mViewScene.showBackgroudColor();
		mViewScene.unloadScene();
		mViewScene.loadScene();
	}
	
	public void PreviousScene(){
		mViewScene.previousIndex();
		mViewScene.showBackgroudColor();
		mViewScene.unloadScene();
		mViewScene.loadScene();
	}
	

	@Override
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		
		// Tilt data goes only to the current toy; hidden toys receive none.
		mCurrentViewToy.onAccelerometerChanged(pAccelerometerData);

	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene,
			final TouchEvent pSceneTouchEvent) {
		// A press grabs the current toy and a release lets it go; moves and other actions change
		// nothing, and true is always returned.
		if(pSceneTouchEvent.isActionDown()){
			mCurrentViewToy.setGrabbed(true);
		}else if(pSceneTouchEvent.isActionUp()){
			mCurrentViewToy.setGrabbed(false);
		}
			
		


		return true;

	}

}
