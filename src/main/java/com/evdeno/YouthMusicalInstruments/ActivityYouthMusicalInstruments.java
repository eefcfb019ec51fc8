/*
 * Runs the main menu on AndEngine, which calls onLoadEngine, then onLoadResources, then
 * onLoadScene. onLoadEngine writes default user preferences on the first launch and picks a
 * portrait aspect ratio from the screen size. onLoadResources packs the menu graphics into one
 * texture atlas and loads a click sound. onLoadScene builds a layered scene with a background, an
 * exit sprite, a hidden spinner and four menu buttons. The regions and buttons are kept in fields
 * so onResume can reset the buttons and stop the spinner.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.SharedPreferences;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder.TextureSourcePackingException;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class ActivityYouthMusicalInstruments extends BaseGameActivity {

	private Camera camera;

	private BuildableTexture textureAtlas;

	private TextureRegion backgroundRegion;
	private TextureRegion closeRegion;

	private TiledTextureRegion playRegion;
	private TiledTextureRegion howToRegion;
	private TiledTextureRegion instrumentInfoRegion;
	private TiledTextureRegion moreGamesRegion;
	
	private AnimatedSprite playButton;
	private AnimatedSprite howToButton;
	private AnimatedSprite instrumentInfoButton;
	private AnimatedSprite moreGamesButton;
	private TextureRegion loadingRegion;
	
	Sound   clickSound;
	SpinningIndicator spinner;
	
	@Override
	public Engine onLoadEngine() {	
		// Preferences are stored under this class's full name. A missing IsFirstInitial key reads
		// as false, so the first launch saves the PreferencesUser defaults and then sets the flag,
		// and later launches skip that step.
		final SharedPreferences preferences = this.getSharedPreferences(this.getClass().getName(), MODE_PRIVATE);
		final boolean firstInitial = preferences.getBoolean("IsFirstInitial", false);
		if(!firstInitial){
			final PreferencesUser userPreferences = new PreferencesUser(this);
			userPreferences.SetDefaultValueAndSave();
			
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("IsFirstInitial", true);
			// commit writes synchronously, so the flag is stored before the engine is built.
			editor.commit();
		}
		
		// Only the ratio of these two values is used, so they serve just to choose that ratio.
		int width = 320;
		int height = 480;
		
			final WindowManager windowManager = getWindowManager();
			final Display display = windowManager.getDefaultDisplay();
			final int screenWidth = display.getWidth();
			final int screenHeight = display.getHeight();
			
			// A 320x240 screen in either orientation keeps 320x480, a ratio of about 0.667; every
			// other screen uses 480x800, a ratio of 0.6.
			if(screenWidth == 320 && screenHeight == 240 || screenWidth == 240 && screenHeight == 320)
			{
				height = 480;
			}
			else
			{
				width = 480;
				height = 800;
			}
		
		final float ratio = (float)width / height;
		
		// The policy keeps the surface at this ratio within the screen and leaves any extra area
		// unused instead of stretching.
		final RatioResolutionPolicy ratioPolicy = new RatioResolutionPolicy(ratio);
		
		// The camera's world size comes from Const and does not depend on the ratio above; all
		// sprite coordinates in this activity are in that space.
		this.camera = new Camera(0, 0, Const.CAMERA_WIDTH, Const.CAMERA_HEIGHT);
		// The sound manager that onLoadResources uses for the click sound relies on
		// setNeedsSound(true).
		return new Engine(new EngineOptions(true, ScreenOrientation.PORTRAIT , ratioPolicy, this.camera).setNeedsMusic(true).setNeedsSound(true));
	}
	
	@Override
	public void onLoadResources() {
		// Every menu region shares this one 1024x1024 atlas, so all the images together must fit
		// inside it.
		this.textureAtlas = new BuildableTexture(1024, 1024, TextureOptions.DEFAULT);

		// The asset paths below resolve under assets/gfx/.
		TextureRegionFactory.setAssetBasePath("gfx/");

		this.backgroundRegion = TextureRegionFactory.createFromAsset(
				this.textureAtlas, this, "MenuBackground01.jpg");
		this.closeRegion = TextureRegionFactory.createFromAsset(
				this.textureAtlas, this, "MenuButton/Close48.png");
		
		// Each tiled image is split into 2 columns by 1 row, which gives every button two frames;
		// onResume resets them to frame 0.
		this.playRegion = TextureRegionFactory.createTiledFromAsset(
				this.textureAtlas, this, "MenuButton/play-f.png", 2, 1);
		this.howToRegion = TextureRegionFactory.createTiledFromAsset(
				this.textureAtlas, this, "MenuButton/how to-f.png", 2, 1);
		this.instrumentInfoRegion = TextureRegionFactory.createTiledFromAsset(
				this.textureAtlas, this, "MenuButton/instrument info-f.png", 2, 1);
		this.moreGamesRegion = TextureRegionFactory.createTiledFromAsset(
				this.textureAtlas, this, "MenuButton/more games-f.png", 2, 1);
		this.loadingRegion = TextureRegionFactory.createFromAsset(
				this.textureAtlas, this, "Loading.png");
		
		TextureRegionFactory.createFromAsset(
				this.textureAtlas, this, "KidIcon.png");
		
		try {
			// build lays out all the sources added above, so it must come after every
			// createFromAsset call and before loadTextures.
			this.textureAtlas
					.build(new BlackPawnTextureBuilder(1));
		} catch (final TextureSourcePackingException e) {
		}
		this.mEngine.getTextureManager().loadTextures(this.textureAtlas);
		
		// Sound assets resolve under assets/mfx/. A failed load is logged and clickSound stays
		// null.
		SoundFactory.setAssetBasePath("mfx/");
		try {
            this.clickSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "click.mp3");
    } catch (final IOException e) {
            Debug.e("Error", e);
	    }
	}

	@Override
	public Scene onLoadScene() {
		// FPSLogger logs the frame rate at regular intervals.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// The scene gets one layer per SceneLayer constant, indexed by ordinal, so the layers
		// follow the enum's declaration order.
		final Scene scene = new Scene(SceneLayer.values().length);

		final Sprite backgroundSprite = new Sprite(0, 0, this.backgroundRegion);
		// The first layer is drawn beneath the others, so the background sits behind every other
		// sprite.
		scene.getFirstChild().attachChild(backgroundSprite);
		
		ExitSprite exit = new ExitSprite(this, 4, 4, closeRegion);
		// The exit sprite goes on the last layer so it draws on top, and it only receives touches
		// once it is registered as a touch area.
		scene.getLastChild().attachChild(exit);
		scene.registerTouchArea(exit);
		
		// The spinner attaches its own sprite to the ToyEffect layer and keeps it hidden until
		// setSpinning(true) is called.
		spinner = new SpinningIndicator(scene, loadingRegion, SceneLayer.ToyEffect.ordinal(), 216, 400, 0.2f, 30);  
		
		// All four buttons sit at x 0, 90 units apart, from y 320 down to y 590.
		playButton = new OnePlayerButton(this, 0, 320, playRegion);
		scene.getChild(SceneLayer.Toy.ordinal()).attachChild(playButton);
		scene.registerTouchArea(playButton);
		
		howToButton = new HowToButton(this, 0, 410, howToRegion);
		scene.getChild(SceneLayer.Toy.ordinal()).attachChild(howToButton);
		scene.registerTouchArea(howToButton);
		
		instrumentInfoButton = new ToyInfoButton(this, 0, 500, instrumentInfoRegion);
		scene.getChild(SceneLayer.Toy.ordinal()).attachChild(instrumentInfoButton);
		scene.registerTouchArea(instrumentInfoButton);
		
		moreGamesButton = new MarketButton(this, 0, 590, moreGamesRegion);
		scene.getChild(SceneLayer.Toy.ordinal()).attachChild(moreGamesButton);
		scene.registerTouchArea(moreGamesButton);
		
		// With binding on, the move and up events of a touch stay with the area that got the down
		// event, even after the finger leaves it.
		scene.setTouchAreaBindingEnabled(true);
		return scene;
	}

	@Override
	public void onLoadComplete() {

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// onResume can run before onLoadScene has created the sprites. The spinner and all four
		// buttons are assigned together there, so checking one of them covers the rest. On return,
		// each button shows tile 0 and the spinner is hidden and its timer stopped.
		if (playButton != null) {
			playButton.setCurrentTileIndex(0);
			howToButton.setCurrentTileIndex(0);
			instrumentInfoButton.setCurrentTileIndex(0);
			moreGamesButton.setCurrentTileIndex(0);
			spinner.setSpinning(false);
		}
	}
}
