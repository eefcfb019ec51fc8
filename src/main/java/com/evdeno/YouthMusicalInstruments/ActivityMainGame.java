/*
 * Runs the play screen through the engine activity's load steps, which come in the order
 * onLoadEngine, onLoadResources, onLoadScene. The engine follows the stretch option. Every
 * non-background image is packed into one atlas, the theme background is kept in its own texture,
 * and the texture, font and sound stores are filled. The stores then go to ToyScene, and the saved
 * toy, track and theme are restored. Scene touches and accelerometer readings are passed to
 * ToyScene. onPause writes the current choices back to the same PreferencesUser, so the next start
 * reopens them.
 */
package com.evdeno.YouthMusicalInstruments;

import android.graphics.Color;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder.TextureSourcePackingException;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * The play screen: loads every texture, font and sound into the stores, builds the scene with
 * ToyScene and restores the user's toy, track and theme, which it saves again when it pauses.
 */
public class ActivityMainGame extends BaseGameActivity implements IOnSceneTouchListener, IAccelerometerListener {

	/**
	 * Filled in onLoadResources under each enum constant's name() string and handed to ToyScene in
	 * onLoadScene.
	 */
	private final TextureStore textures = new TextureStore();
	private final FontStore fonts = new FontStore();
	private final SoundStore sounds = new SoundStore();
	// Holds only the theme background; ThemePanel.applyTheme reloads it with another theme.
	private Texture themeTexture;
	/**
	 * Created in onLoadScene; onPause saves through the same prefs object that the scene was
	 * restored from.
	 */
	private PreferencesHolder holder;
	/**
	 * Package-visible so tests can reach it. It stays null until onLoadScene, which is why onPause
	 * checks it.
	 */
	ToyScene toyScene;

	@Override
	public Engine onLoadEngine() {
		final PreferencesGameOptions options = new PreferencesGameOptions(this);
		options.LoadFromPreferences();
		// Options are loaded from preferences first, because IsStretchScreen decides whether the
		// engine keeps a fixed resolution or stretches to the display.
		return new RoutingUtility(this).onLoadEngine(options.IsStretchScreen);
	}

	@Override
	public void onLoadResources() {
		// Atlas for every PNG image. Where each image lands is left to the texture builder at
		// build time.
		final BuildableTexture atlas = new BuildableTexture(2048, 2048, TextureOptions.DEFAULT);
		this.themeTexture = new Texture(512, 1024, TextureOptions.DEFAULT);

		// The asset base path is static, so it is set again before each group of loads. The
		// background reads Theme1.jpg into the top-left corner of the theme texture.
		TextureRegionFactory.setAssetBasePath("gfx/Theme/");
		this.textures.putTextureRegion(TextureName.Background.name(),
				TextureRegionFactory.createFromAsset(this.themeTexture, this, "Theme1.jpg", 0, 0));

		TextureRegionFactory.setAssetBasePath("gfx/");
		// Background is skipped because it already lives in the theme texture. Every other name
		// loads gfx/<name>.png into the atlas.
		for (final TextureName name : TextureName.values()) {
			if (name != TextureName.Background) {
				this.textures.putTextureRegion(name.name(), TextureRegionFactory.createFromAsset(atlas, this, name.name() + ".png"));
			}
		}
		// Two tiles side by side: 0 play, 1 pause.
		this.textures.putTiledTextureRegion(PlayMode.MusicPlay.name(),
				TextureRegionFactory.createTiledFromAsset(atlas, this, PlayMode.MusicPlay.name() + ".png", 2, 1));
		try {
			// The builder argument is the spacing between packed regions. A packing failure is
			// only logged.
			atlas.build(new BlackPawnTextureBuilder(1));
		} catch (final TextureSourcePackingException e) {
			Debug.e("Error", e);
		}

		final Texture fontTexture = new Texture(256, 256, TextureOptions.DEFAULT);
		// A 22-pixel bold black antialiased font, stored under the SmallCustom name.
		this.fonts.putFont(SizeMode.SmallCustom.name(), new Font(fontTexture, Typeface.DEFAULT_BOLD, 22, true, Color.BLACK));
		// The atlas, theme and font textures only become usable for drawing once the texture
		// manager has loaded them.
		this.mEngine.getTextureManager().loadTextures(atlas, this.themeTexture, fontTexture);

		// A WAV that fails to load is logged and skipped, so its name is missing from the store
		// and a later lookup of it throws IllegalArgumentException.
		SoundFactory.setAssetBasePath("mfx/");
		for (final SoundName name : SoundName.values()) {
			try {
				this.sounds.putSound(name.name(), SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, name.name() + ".wav"));
			} catch (final IOException e) {
				Debug.e("Error", e);
			}
		}
	}

	@Override
	public Scene onLoadScene() {
		// One layer per SceneLayer constant, so a constant's ordinal indexes its layer.
		final Scene scene = new Scene(SceneLayer.values().length);
		// Attached before ToyScene adds the selection panel, so the panel lies over the theme.
		scene.getChild(SceneLayer.Back.ordinal()).attachChild(new Sprite(0, 0, this.textures.getTextureRegion(TextureName.Background.name())));

		this.holder = new PreferencesHolder(this);
		this.toyScene = new ToyScene(this.holder, this, this.mEngine, scene, this.textures, this.fonts, this.sounds, this.themeTexture);

		final PreferencesUser prefs = this.holder.prefs;
		// fromOrdinal returns null outside 0..4, and selectToy then falls back to the xylophone.
		this.toyScene.selectToy(ToyType.fromOrdinal(prefs.mSelectToy));
		// Track numbers outside 1..20, such as 0 or 21, fall back to track 1.
		this.toyScene.musicPlayer.loadTrack(prefs.mSelectMusic);
		this.toyScene.backdrop.selectedTheme = prefs.mSelectScene;
		// The theme number is set before applyTheme, because applyTheme reloads the background
		// from it.
		this.toyScene.backdrop.applyTheme();

		scene.setOnSceneTouchListener(this);
		// Enabled only after toyScene exists, since every reading is passed on to it.
		this.enableAccelerometerSensor(this);
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Null when the activity pauses before onLoadScene has run.
		if (this.toyScene != null) {
			this.toyScene.musicPlayer.pausePlayback();
			final PreferencesUser prefs = this.holder.prefs;
			// The toy is stored as its ordinal, which onLoadScene reads back through
			// ToyType.fromOrdinal.
			prefs.mSelectToy = this.toyScene.currentToy.type.ordinal();
			prefs.mSelectMusic = this.toyScene.musicPlayer.trackNumber;
			prefs.mSelectScene = this.toyScene.backdrop.selectedTheme;
			prefs.SaveToPreferences();
		}
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		return this.toyScene.onSceneTouch(pSceneTouchEvent);
	}

	@Override
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		this.toyScene.onAccelerometerData(pAccelerometerData);
	}
}
