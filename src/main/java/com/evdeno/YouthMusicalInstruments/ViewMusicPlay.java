/*
 * Shows a previous / play-pause / next control group and a song label on the Toy layer, and holds
 * one looping Music for the song selected among 20. Each button's touch handler acts only on
 * ACTION_DOWN, calling SelectPreviewSong, PlayMusic or SelectNextSong. Song changes wrap the
 * number within 1..20, and a song that is playing keeps playing across the change. SetSong must
 * have run at least once before any button is touched, because mMusic stays null until a Music
 * loads.
 */
package com.evdeno.YouthMusicalInstruments;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.Debug;

public class ViewMusicPlay {
	//Sprite
	Sprite mSpriteMusicPreview;
	Sprite mSpriteMusicNext;
	AnimatedSprite mAnimatedMusicPlay;
	ChangeableText mSongText;
	
	// OnScreen variable
	int mPx,mPy;

	ViewBoard mViewBoard;	
	
	/**
	 * Selected song, 1-based to match getSongName, kept within 1..mMaxSongNumber by the select
	 * methods.
	 */
	int mSelectSongNumber=1;
	final int mMaxSongNumber=20;
	/**
	 * Current Music; null until SetSong first loads an asset.
	 */
	Music mMusic;
	
	public ViewMusicPlay (ViewBoard pViewBoard, int Px, int Py )
	{
		mViewBoard=pViewBoard;
		mPx=Px;
		mPy=Py;

		InitailView();
	}
	
	private void InitailView()
	{
		mSpriteMusicPreview = new Sprite(mPx, mPy, mViewBoard.mStoreImage.getRegion(enumImage.MusicPreview.name())) {
			@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					SelectPreviewSong();
				}
                return true;
            };
		};
		mViewBoard.mScene.getChild(enumLayer.Toy.ordinal()).attachChild(mSpriteMusicPreview);     
		mViewBoard.mScene.registerTouchArea(mSpriteMusicPreview);

		// An AnimatedSprite so the tile index can show state: PlayMusic sets tile 1 while playing
		// and PauseMusic sets tile 0.
		mAnimatedMusicPlay= new AnimatedSprite(mPx+70, mPy-10,mViewBoard.mStoreImage.getTiled(enumTiled.MusicPlay.name())) {
			@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					PlayMusic();	
				}
                return true;
            };
		};
		mViewBoard.mScene.getChild(enumLayer.Toy.ordinal()).attachChild(mAnimatedMusicPlay);    
		mViewBoard.mScene.registerTouchArea(mAnimatedMusicPlay);

		mSpriteMusicNext = new Sprite(mPx+150, mPy, mViewBoard.mStoreImage.getRegion(enumImage.MusicNext.name())) {
			@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					SelectNextSong();
				}
                return true;
            };
		};
		mViewBoard.mScene.getChild(enumLayer.Toy.ordinal()).attachChild(mSpriteMusicNext);     
		mViewBoard.mScene.registerTouchArea(mSpriteMusicNext);

		
		// The last argument caps the text length. The longest label string here, song 7's "7."
		// plus its two-line title, has 39 characters counting the line break.
		mSongText= new ChangeableText(224, 519, mViewBoard.mStoreFont.get(enumFont.Small.name()), "", 40);
		mViewBoard.mScene.getChild(enumLayer.Toy.ordinal()).attachChild(mSongText);     

	}
	
	/**
	 * Toggles playback: starts a Music that is not playing and shows the playing tile, otherwise
	 * hands over to PauseMusic.
	 */
	void PlayMusic()
	{
		if (!mMusic.isPlaying())
		{
			mMusic.play();
			mAnimatedMusicPlay.setCurrentTileIndex(1);
		}
		else
		{
			PauseMusic();
		}
	}
	void PauseMusic()
	{
		mMusic.pause();
		mAnimatedMusicPlay.setCurrentTileIndex(0);
		
	}
	
	private void SelectNextSong()
	{
		mSelectSongNumber++;
		// Wraps forward, e.g. 20 becomes 21 and then 1.
		if (mSelectSongNumber>mMaxSongNumber) 
			mSelectSongNumber=1;
		
		// A playing song is paused first, SetSong then releases it and installs the new Music.
		// PlayMusic sees that the new one is not playing, so it starts it and sets tile 1 again.
		if (mMusic.isPlaying())
		{
			PauseMusic();
			SetSong(mSelectSongNumber);
			PlayMusic();
		}
		else
		{
			SetSong(mSelectSongNumber);
		}
		
	}
	
	private void SelectPreviewSong()
	{
		mSelectSongNumber--;
		// Wraps backward, e.g. 1 becomes 0 and then 20.
		if (mSelectSongNumber<1) 
			mSelectSongNumber=mMaxSongNumber;

		if (mMusic.isPlaying())
		{
			PauseMusic();
			SetSong(mSelectSongNumber);
			PlayMusic();
		}
		else
		{
			SetSong(mSelectSongNumber);
		}
	}
	/**
	 * Updates the title, then loads a new looping Music from "mfx/music/<name>.mid". For example,
	 * song 5 loads "Happy Birthday.mid", and the previous Music is released. On IOException the
	 * title has already changed but mMusic keeps the previous instance.
	 */
	public void SetSong(int SongNumber)
	{
		mSelectSongNumber=SongNumber;

		// true asks for the label form, which breaks long titles onto a second line. false gives
		// the single-line name that becomes the asset file name.
		String SongName=getSongName(mSelectSongNumber,true);
		String strShowIndexName = String.valueOf(mSelectSongNumber)+ "." + SongName;
		mSongText.setText(strShowIndexName);
		
		String AssetPath=getSongName(mSelectSongNumber,false);
		AssetPath+=".mid";

		// The asset base path is set on every call, before the factory call that resolves
		// AssetPath against it.
		MusicFactory.setAssetBasePath("mfx/music/");

		try {
			final Music music = MusicFactory.createMusicFromAsset(mViewBoard.mEngine.getMusicManager(), mViewBoard.mContext, AssetPath);
			if (mMusic != null) mMusic.release();
			mMusic = music;
			mMusic.setLooping(true);
		} catch (final IOException e) {
			Debug.e("Error", e);
		}
	    
	}	
	/**
	 * Maps 1..20 to a title; any other number returns the initial empty string. When IsGetNextLine
	 * is true, songs 7, 9 and 20 get a line break plus three spaces inside the title; all other
	 * songs return the same text either way.
	 */
	private String getSongName(int SongNumber,boolean IsGetNextLine)
	{
		String SongName="";
		if (SongNumber==1) SongName="A Spoonful Of Sugar";
		else if (SongNumber==2) SongName="Do Re Mi";
		else if (SongNumber==3) SongName="Do You Ever See a Lassie";
		else if (SongNumber==4) SongName="Five Little Ducks";
		else if (SongNumber==5) SongName="Happy Birthday";
		else if (SongNumber==6) SongName="I am a Little Teapot";
		else if (SongNumber==7) 
			if (!IsGetNextLine)
			{
				SongName="If Your Are Happy and You Know it";
			}
			else
				SongName="If Your Are Happy and You \n   Know it";
		else if (SongNumber==8) SongName="Jack in the Box";
		else if (SongNumber==9) 
			if (!IsGetNextLine)
				SongName="John Jacob Jinkeheimer Schmidt";
			else
				SongName="John Jacob Jinkeheimer \n   Schmidt";
		else if (SongNumber==10) SongName="Mary Had a Little Lamb";
		else if (SongNumber==11) SongName="Polly Put the Kettle on";
		else if (SongNumber==12) SongName="Round the Mulberry Bush";
		else if (SongNumber==13) SongName="Row Row Row Your Boat";
		else if (SongNumber==14) SongName="Teddy Bear Picnic";
		else if (SongNumber==15) SongName="The Farmer in the Dell";
		else if (SongNumber==16) SongName="The Happy Wanderer";
		else if (SongNumber==17) SongName="the More We Get Together";
		else if (SongNumber==18) SongName="The Wheels on The Bus";
		else if (SongNumber==19) SongName="Where is Thumbkin";
		else if (SongNumber==20) 
			if (!IsGetNextLine)
				SongName="Whos Afraid of the Big Bad Wolf";
			else
				SongName="Whos Afraid of the Big \n   Bad Wolf";
		
		return SongName;
	}


}
