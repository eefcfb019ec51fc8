/*
 * Shows one of four themed backgrounds, chosen by mSceneIndex in 1..4. loadScene packs that
 * theme's background and panel PNGs into one new buildable texture and attaches a full background
 * sprite at the origin and a panel sprite at y = 560 to the Back layer. showBackgroudColor sets a
 * matching solid scene color. nextIndex, previousIndex and setSceneIndex only change the index, so
 * one of those two methods must run afterwards to show the change. unloadScene detaches both
 * sprites on the update thread and frees the texture.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class ViewScene {
	// SceneIndex
	int mSceneIndex=1;
	/**
	 * Upper bound for the wrap in nextIndex and previousIndex, which keep the index in 1..4.
	 */
	final int mMaxmSceneIndex=4;

	TextureRegion mRegionBack;
	TextureRegion mRegionPanel;
	
	//Sprite
	Sprite mSpriteBackground;
	Sprite mSpriteSelectionPanel;
	
	BuildableTexture mBuildableTexture;
	ViewBoard mViewBoard;	
	Scene mScene;
	
	public ViewScene(ViewBoard pViewBoard)
	{
		mViewBoard=pViewBoard;
		mScene=mViewBoard.mScene;
	}

	void loadThumbScene()
	{
		
	}
	
	
	void unloadScene()
	{
		// The hide and detach steps are posted to the engine's update thread, so they run later
		// than the texture release below, which happens on the calling thread.
		mViewBoard.mBaseGameActivity.runOnUpdateThread(new Runnable() {

		    @Override
		    public void run() {
		    	mSpriteBackground.setVisible(false);
		    	mSpriteSelectionPanel.setVisible(false);
		    	
				mScene.getChild(enumLayer.Back.ordinal()).detachChild(mSpriteBackground);
				mScene.getChild(enumLayer.Back.ordinal()).detachChild(mSpriteSelectionPanel);
		    }
		});

		// The texture is unloaded, its sources are cleared and the reference is dropped so a later
		// loadScene builds a fresh texture.
		if (mBuildableTexture!=null)  mViewBoard.mEngine.getTextureManager().unloadTexture(mBuildableTexture);
		if (mBuildableTexture!=null)  mBuildableTexture.clearTextureSources();
		mBuildableTexture=null;
		
		// Requests garbage collection and then blocks the calling thread for 500 ms.
		System.gc();	
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	void nextIndex()
	{
		mSceneIndex++;	
		if (mSceneIndex>mMaxmSceneIndex) mSceneIndex=1;		
	}
	void previousIndex()
	{
		mSceneIndex--;
		if (mSceneIndex<1) mSceneIndex=mMaxmSceneIndex;		
	}
	/**
	 * Stores the value without a range check. loadScene and showBackgroudColor treat any index
	 * other than 1, 2 or 3 like 4.
	 */
	public void setSceneIndex(int SceneIndex)
	{
		mSceneIndex=SceneIndex;
	}
	void loadScene()
	{
		String backFileName="";
		String panelFileName="";
		
		// Each index names a background file and a panel file. The final else covers index 4 and
		// every out-of-range value.
		if (mSceneIndex==1)
		{
			backFileName="background-p.png";
			panelFileName="background-p1.png";
		}
		else if (mSceneIndex==2)
		{
			backFileName="background2.png";
			panelFileName="background2-1.png";
		}
		else if (mSceneIndex==3)
		{
			backFileName="background3.png";
			panelFileName="background3-1.png";		
		}
		else
		{
			backFileName="background4.png";
			panelFileName="background4-1.png";		
		}
		
		// A new 512x1024 texture is built on each call, and both theme images must fit into it.
		mBuildableTexture = new BuildableTexture(512, 1024, TextureOptions.DEFAULT);
		TextureRegionFactory.setAssetBasePath("gfx/Theme/");
		mRegionBack = TextureRegionFactory.createFromAsset(mBuildableTexture,mViewBoard.mContext, backFileName);
		mRegionPanel= TextureRegionFactory.createFromAsset(mBuildableTexture,mViewBoard.mContext, panelFileName);
		try {
			// BlackPawnTextureBuilder(0) packs the two sources with no padding. A packing failure
			// is only printed, and loading continues with the texture as built.
			mBuildableTexture.build(new BlackPawnTextureBuilder(0));
		} catch (final ITextureBuilder.TextureSourcePackingException e) {
			e.printStackTrace();
		}
		mViewBoard.mEngine.getTextureManager().loadTextures(mBuildableTexture);

    	try {
			// Blocks the calling thread for 350 ms after the texture load is requested and before
			// the sprites are created.
			Thread.sleep(350);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	
		mSpriteBackground= new Sprite(0, 0, mRegionBack);
		mScene.getChild(enumLayer.Back.ordinal()).attachChild(mSpriteBackground);
		
		// The panel sits 560 pixels down, over the lower part of the screen, while the background
		// sprite starts at the top-left corner.
		mSpriteSelectionPanel =new Sprite(0, 560, mRegionPanel);
		mScene.getChild(enumLayer.Back.ordinal()).attachChild(mSpriteSelectionPanel);

	}

	void showBackgroudColor()
	{
		ColorBackground cb;	
		// Color components are floats in 0..1, one set per theme index; the final else again
		// covers 4 and any other value.
		if (mSceneIndex==1)
			cb = new ColorBackground(0.33333334f, 0.45882353f, 0.627451f);
		else if (mSceneIndex==2)
			cb = new ColorBackground(0.5058824f, 0.77254903f, 0.9529412f);
		else if (mSceneIndex==3)
			cb = new ColorBackground(0.73333335f, 0.88235295f, 0.9882353f);
		else
			cb = new ColorBackground(0.73333335f, 0.7254902f, 0.972549f);
		
		mScene.setBackground(cb);
	}
}
