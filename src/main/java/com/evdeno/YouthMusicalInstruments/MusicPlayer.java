/*
 * Builds the music controls (preview, play/pause, next and list buttons plus a title text) on the
 * Toy layer, and prepares a track-selection dialog. Tracks are numbered 1 to 20 and are loaded as
 * MIDI assets under mfx/music/, with file names and display titles both taken from getTrackTitle.
 * The button and dialog listener classes call back into previousTrack, togglePlayback, nextTrack
 * and selectTrack. loadTrack must run before any of those, because each one calls
 * music.isPlaying() and music starts out null. The ready flag blocks overlapping track changes
 * while music is playing.
 */
package com.evdeno.YouthMusicalInstruments;

import android.app.AlertDialog;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;

public final class MusicPlayer
{
	/**
	 * Current track, kept in 1..20 by the wrapping in previousTrack and nextTrack and by the
	 * clamping in loadTrack.
	 */
	int trackNumber = 1;
	/**
	 * previousTrack and nextTrack do nothing while this is false. They clear it on entry and set
	 * it back at once only when nothing is playing; otherwise it stays false after the timer from
	 * scheduleAdvance is registered.
	 */
	boolean ready = true;
	boolean playing = false;
	/**
	 * Counts track changes made while playing; each new value is passed to the TimeLimitCallback
	 * of that change.
	 */
	int repeatCount = 0;
	/**
	 * Null until the first loadTrack; after that it is replaced on every load.
	 */
	Music music;
	ToyScene game;
	private int baseX;
	private int baseY;
	private Sprite previewButton;
	private AnimatedSprite playButton;
	private Sprite nextButton; 
	Sprite listButton;
	ChangeableText titleText;
	AlertDialog.Builder listDialog;
  
	/**
	 * The x and y arguments are not used; placement comes from baseX 0 and baseY 495.
	 */
	public MusicPlayer(ToyScene game, int x, int y)
	{
		this.game = game;
    
		// back
		this.baseX = 0;
		this.baseY = 495;
		previewButton = new PreviewButton(this, this.baseX, this.baseY, this.game.textures.getTextureRegion(TextureName.MusicPreview.name()));
		this.game.scene.getChild(SceneLayer.Toy.ordinal()).attachChild(this.previewButton);
		this.game.scene.registerTouchArea(previewButton);

	    // The play button is tiled: togglePlayback shows tile 1 when playing and pausePlayback
	    // shows tile 0.
	    playButton = new AnimatedTouchButton(this, 70 + this.baseX, this.baseY - 10, this.game.textures.getTiledTextureRegion(PlayMode.MusicPlay.name()));
		this.game.scene.getChild(SceneLayer.Toy.ordinal()).attachChild(playButton);
		this.game.scene.registerTouchArea(playButton);

		nextButton = new SpriteTouchButton(this, 150 + this.baseX, this.baseY, this.game.textures.getTextureRegion(TextureName.MusicNext.name()));
		this.game.scene.getChild(SceneLayer.Toy.ordinal()).attachChild(this.nextButton);
		this.game.scene.registerTouchArea(nextButton);
    
		this.listButton = new DialogButton(this, 412 + this.baseX, this.baseY - 43, this.game.textures.getTextureRegion(TextureName.MusicList.name()));
		this.game.scene.getChild(SceneLayer.Toy.ordinal()).attachChild(this.listButton);
		this.game.scene.registerTouchArea(listButton);
		this.listButton.setScale(.8f);
		
		// The last argument caps the text at 40 characters; the longest shown title, "7.If Your
		// Are Happy and \n   You Know it", is 39 characters.
		this.titleText = new ChangeableText(224, 516, this.game.fonts.getFont(SizeMode.SmallCustom.name()), "", 40);
		
		this.game.scene.getChild(SceneLayer.Toy.ordinal()).attachChild(titleText);
		
	    listDialog = new AlertDialog.Builder(this.game.context);
		listDialog.setTitle("Select Music");
		// The dialog is only built here; its items come from the music_tracks array resource.
		listDialog.setItems(R.array.music_tracks, new SelectDialogListener(this));
		listDialog.setNegativeButton("Cancel", new DismissDialogListener(this));
		
	}
  
	/**
	 * Maps track numbers 1 to 20 to titles and returns an empty string for any other number. The
	 * multiline form breaks long titles and indents the second line by three spaces for display.
	 * The single-line form is used to build the asset name, for example "Do You Ever See a
	 * Lassie.mid" for track 3.
	 */
	private static String getTrackTitle(int track, boolean multiline)
	{
		String str = "";
		if (track == 1) str = "A Spoonful Of Sugar"; 
		if (track == 2) str = "Do Re Mi"; 
		if (track == 3) if (!multiline) { str = "Do You Ever See a Lassie";} else {str = "Do You Ever See a \n   Lassie";}
		if (track == 4) str = "Five Little Ducks"; 
		if (track == 5) str = "Happy Birthday"; 
		if (track == 6) str = "I am a Little Teapot"; 
		if (track == 7) if (!multiline) { str = "If Your Are Happy and You Know it";} else {str = "If Your Are Happy and \n   You Know it";}
		if (track == 8) str = "Jack in the Box"; 
		if (track == 9) if (!multiline) { str = "John Jacob Jinkeheimer Schmidt";} else {str = "John Jacob Jinkeheimer \n   Schmidt";}
		if (track == 10) str = "Mary Had a Little Lamb"; 
		if (track == 11) str = "Polly Put the Kettle on"; 
		if (track == 12) if (!multiline) { str = "Round the Mulberry Bush";} else {str = "Round the Mulberry \n   Bush";}
		if (track == 13) if (!multiline) { str = "Row Row Row Your Boat";} else {str = "Row Row Row Your \n   Boat";}
		if (track == 14) str = "Teddy Bear Picnic"; 
		if (track == 15) str = "The Farmer in the Dell"; 
		if (track == 16) str = "The Happy Wanderer"; 
		if (track == 17) if (!multiline) { str = "the More We Get Together";} else {str = "the More We Get \n   Together";}
		if (track == 18) str = "The Wheels on The Bus"; 
		if (track == 19) str = "Where is Thumbkin"; 
		if (track == 20) if (!multiline) { str = "Whos Afraid of the Big Bad Wolf";} else {str = "Whos Afraid of the \n   Big Bad Wolf";}
		return str;
	}
  
	/**
	 * Registers a one-shot (no auto-reset) timer on the scene that fires after 0.35 seconds with a
	 * TimeLimitCallback carrying count; the delay argument is not used.
	 */
	private void scheduleAdvance(float delay, int count)
	{
	    this.game.scene.registerUpdateHandler(new TimerHandler(0.35f, false, new TimeLimitCallback(this, count)));
	}
  
	// steps back one track, wrapping from the first to the last
	final void previousTrack()
	{
		// Ignores the press while an earlier change is still pending.
		if (this.ready) {
			this.ready = false;
			this.trackNumber--;
			// Stepping back from track 1 gives 0, which wraps to 20.
			if (this.trackNumber <= 0) this.trackNumber = 20;
			// loadTrack replaces the music with a new, stopped track, so togglePlayback then
			// starts it and playback carries on across the change.
			if (this.music.isPlaying()) {
				loadTrack(this.trackNumber);
				togglePlayback();
			} else {
				loadTrack(this.trackNumber);
			}
			// playing is true only after togglePlayback started the music and before a pause, so a
			// paused player re-enables input at once.
			if (this.playing) {
				this.repeatCount++;
				scheduleAdvance(0.35f, this.repeatCount);
			} else {
				this.ready = true;
			}
		}
	}
  
	// steps forward one track, wrapping from the last to the first
	final void nextTrack()
	{
		if (this.ready) {
			this.ready = false;
			this.trackNumber++;
			// Stepping forward from track 20 gives 21, which wraps to 1.
			if (this.trackNumber > 20) this.trackNumber = 1;
			if (this.music.isPlaying()) {
				loadTrack(this.trackNumber);
				togglePlayback();
			} else {
				loadTrack(this.trackNumber);
			}
			if (this.playing) {
				this.repeatCount++;
				scheduleAdvance(0.35f, this.repeatCount);
			} else {
				this.ready = true;
			}
		}
	}
  
	/**
	 * Starts the music and marks the player as playing, or pauses it through pausePlayback; the
	 * music must already have been loaded.
	 */
	final void togglePlayback()
	{
		if (!this.music.isPlaying()) {
			this.music.play();
			this.playButton.setCurrentTileIndex(1);
			this.playing = true;
		} else {
			pausePlayback();
		}
	}
  
	final void loadTrack(int track)
	{
		// Out-of-range numbers fall back to track 1 at both ends, so 0 and 21 both load track 1.
		if (track <= 0) track = 1;
		if (track > 20) track = 1;
	    this.trackNumber = track;
	    String title = getTrackTitle(this.trackNumber, true);
	    
	    // The title text gets the number and the multiline title, for example "12.Round the
	    // Mulberry \n   Bush", while the file loaded is "Round the Mulberry Bush.mid".
	    String name = this.trackNumber + "." + title;
	    this.titleText.setText(name);
	    
	    title = getTrackTitle(this.trackNumber, false);
	    name = title + ".mid";
	    // The base path is set on MusicFactory before every load, so the asset name below is
	    // resolved under mfx/music/.
	    MusicFactory.setAssetBasePath("mfx/music/");
	    
	    try
	    {
			// The old track is stopped and released before the new one is made, so two tracks never
			// play together.
			if(this.music != null) {
				this.music.pause();
				this.music.stop();
				this.music.release();
			}
			this.music = MusicFactory.createMusicFromAsset(this.game.engine.getMusicManager(), this.game.context, name);
			// Looping makes a started track repeat until it is paused or replaced.
			this.music.setLooping(true);
	    }
	    catch (IOException e)
	    {
	    	
	    }
	}
  
	/**
	 * Pauses rather than stops, so togglePlayback can resume the same track; the button returns to
	 * tile 0.
	 */
	final void pausePlayback()
	{
		this.music.pause();
		this.playButton.setCurrentTileIndex(0);
		this.playing = false;
	}
  
	/**
	 * Keeps the current play state: if music is playing, the new track starts at once; otherwise
	 * it is only loaded.
	 */
	public final void selectTrack(int track)
	{
		if (this.music.isPlaying()) {
			loadTrack(track);
			togglePlayback();
		} else {
			loadTrack(track);
		}
	}
}
