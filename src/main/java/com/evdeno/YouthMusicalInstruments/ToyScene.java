/*
 * Central holder of the engine, scene, asset stores and activity that the toy classes reach
 * through its package fields. The constructor builds the five toys, the music player, the menu,
 * the backdrop, the loading spinner, the flash sprite and the return button. Because asset lookups
 * throw on a missing key, the stores must be filled first. selectToy must run before accelerometer
 * or touch events arrive, since both are forwarded to currentToy, which starts out null.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class ToyScene {
	ToyInstrument currentToy;
	boolean started;
	PreferencesHolder preferencesHolder;
	BaseGameActivity activity;
	Context context;
	Engine engine;
	Scene scene;
	TextureStore textures;
	FontStore fonts;
	SoundStore sounds;
	Texture texture;
	EffectTimer effectTimer;
	ToyInstrument toy1;
	ToyInstrument toy2;
	ToyInstrument toy3;
	ToyInstrument toy4;
	ToyInstrument toy5;
	MusicPlayer musicPlayer;
	ThemePanel backdrop;
	SpinningIndicator spinner;
	Sprite flashSprite;
	Sprite returnButton; 
	
	/**
	 * Leaves every field null or false.
	 */
	public ToyScene() {
	}
	
	public ToyScene(
			PreferencesHolder preferencesHolder,
			BaseGameActivity activity,
			Engine engine,
			Scene scene,
			TextureStore textures,
			FontStore fonts,
			SoundStore sounds,
			Texture texture) {
		
		this.started = false;
		this.preferencesHolder = preferencesHolder;
		this.activity = activity;
		// The activity doubles as the Android context used for dialogs and asset loading.
		this.context = activity;
		this.engine = engine;
		this.scene = scene;
		this.textures = textures;
		this.fonts = fonts;
		this.sounds = sounds;
		this.texture = texture;
		
		// The effect timer is built before the toys, which are constructed with this scene.
		effectTimer = new EffectTimer(this.scene);
		
		toy1 = new RectToyInstrument(this, ToyType.Toy01);
		toy2 = new ToyInstrument(this, ToyType.Toy02);
		toy3 = new ToyInstrument(this, ToyType.Toy03);
		toy4 = new SpotToy(this, ToyType.Toy04);
		toy5 = new SegmentToyInstrument(this, ToyType.Toy05);

		musicPlayer = new MusicPlayer(this, 0, 480+15);
		// No reference to the menu is kept.
		new ToyMenu(this);

		backdrop = new ThemePanel(this, texture);
		spinner = new SpinningIndicator(this.scene, this.textures.getTextureRegion(TextureName.Loading.name()),
				SceneLayer.Dialog.ordinal(), 216, 400, 0.2f, 30f);
		// The flash sprite is scaled by 2 about its top-left corner and stays hidden until
		// showFlash.
		flashSprite = new Sprite(0, 0, this.textures.getTextureRegion(TextureName.BackFlash.name()));
		this.scene.getChild(SceneLayer.BackEffect.ordinal()).attachChild(flashSprite);
		flashSprite.setScaleCenter(0, 0);
		flashSprite.setScale(2.0f);
		flashSprite.setVisible(false);
		
		returnButton = new BackButton(this, 4.0f, 4, this.textures.getTextureRegion(TextureName.Return.name()));
		this.scene.getChild(SceneLayer.Dialog.ordinal()).attachChild(returnButton);
		this.scene.registerTouchArea(returnButton);
	}
	
	/**
	 * Shows the flash and registers a one-shot 0.25-second timer whose FlashHider hides it again.
	 * Each call adds its own timer.
	 */
	public void showFlash() {
		flashSprite.setVisible(true);
		engine.registerUpdateHandler(new TimerHandler(0.25f, new FlashHider(this)));
	}
	
	/**
	 * Deactivates all five toys, then activates one; any value other than Toy01 to Toy04 selects
	 * toy5.
	 */
	public void selectToy(ToyType toySelect) {
		toy1.setActive(false);
		toy2.setActive(false);
		toy3.setActive(false);
		toy4.setActive(false);
		toy5.setActive(false);

		if(toySelect==ToyType.Toy01) {
			toy1.setActive(true);
			currentToy = toy1;
		} else if( toySelect== ToyType.Toy02) {
			toy2.setActive(true);
			currentToy = toy2;
		} else if( toySelect== ToyType.Toy03) {
			toy3.setActive(true);
			currentToy = toy3;
		} else if( toySelect== ToyType.Toy04) {
			toy4.setActive(true);
			currentToy = toy4;
		} else {
			toy5.setActive(true);
			currentToy = toy5;
		}
	}
	
	public void onAccelerometerData(AccelerometerData accelerometerData) {
		this.currentToy.onShake(accelerometerData);
	}
	
	/**
	 * Tracks whether a finger is down on the current toy: down sets touching and up clears it,
	 * while moves leave it unchanged.
	 */
	public boolean onSceneTouch(TouchEvent touchEvent) {
		
		if(touchEvent.isActionDown()) {
			currentToy.touching = true;
		} else if(touchEvent.isActionUp()) {
			currentToy.touching = false;
		}
		return true;
	}
}
