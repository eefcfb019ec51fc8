/*
 * Puts five toy thumbnails on the Toy layer at fixed positions. Touching a thumbnail asks
 * ViewBoard to switch to that toy while the rotating indicator is shown, and mHashtable records
 * which sprite belongs to which toy.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.Hashtable;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class ViewSelection {

	ViewBoard mViewBoard;
	
	Hashtable<enumToy,Sprite> mHashtable;	
	
	public ViewSelection (ViewBoard pViewBoard)
	{
		mHashtable=new Hashtable<enumToy, Sprite>();		

		mViewBoard=pViewBoard;
		
		InitailView();
	}
	
	private void InitailView()
	{
		subInitailView(18, 590, enumImage.ThumbToy01, enumToy.Toy01);
		subInitailView(113, 598, enumImage.ThumbToy02, enumToy.Toy02);
		subInitailView(215, 603, enumImage.ThumbToy03, enumToy.Toy03);
		subInitailView(298, 593, enumImage.ThumbToy04, enumToy.Toy04);
		subInitailView(398, 591, enumImage.ThumbToy05, enumToy.Toy05);
	}
	
	private void subInitailView(int px,int py,final enumImage enImage, final enumToy enToy)
	{
		Sprite mSpriteThumb = new Sprite(px, py,mViewBoard.mStoreImage.getRegion(enImage.name())) {
			@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// mIsBusy blocks a second touch from starting a switch while swithToy runs.
				// Because the flag is cleared in the same call, it only stays true for the
				// duration of swithToy.
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && !mViewBoard.mIsBusy)
				{
					mViewBoard.mIsBusy =true;
					mViewBoard.mViewRotate.setVisible(true);
					
					mViewBoard.swithToy(enToy);
					mViewBoard.mIsBusy =false;
					mViewBoard.mViewRotate.setVisible(false);
				}
                return true;
            }

		};
		mViewBoard.mScene.getChild(enumLayer.Toy.ordinal()).attachChild(mSpriteThumb);     
		mViewBoard.mScene.registerTouchArea(mSpriteThumb);
		
		// Hashtable.put replaces an earlier sprite if the same toy were added twice.
		mHashtable.put(enToy, mSpriteThumb);
	}
	
}
