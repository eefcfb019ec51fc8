/*
 * Base toy that reacts to shakes and touches. Its constructor picks per-type flags, images and
 * sounds, then builds the body sprite and an optional hidden effect sprite in the scene's layers.
 * The ToyType sets three flags. hasEffect means an effect sprite exists. accelEnabled lets onShake
 * play shakeSound. touchEnabled makes the body a ToyBodySprite that plays touchSound. setActive
 * shows or hides the body and switches touch registration through enableTouch/disableTouch, which
 * subclasses override to use their own zones. showEffect moves the effect sprite to a point and
 * schedules HideEffectCallback to hide it again.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.Date;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;

public class ToyInstrument {
	//全局变量，负责基本功能
	ToyScene game;//游戏场景
	ToyType type;//玩具类型
	protected boolean hasEffect;//点击后是否有视觉效果
	private boolean accelEnabled;//触发速度检测
	protected boolean touchEnabled;//是否启用感应区域
	
	//图片参数
	int originX;//身体图片的位置
	int originY;	

	//图片
	private TextureRegion bodyRegion;//身体图片
	private TextureRegion stickRegion;//点击效果图片
	private Sprite bodySprite;//身体层
	/**
	 * Null unless hasEffect is true. Every press reuses this one sprite, so a new press moves it.
	 */
	Sprite effectSprite;//效果层(点击)
	
	//声音
	private Sound shakeSound;
	/**
	 * Set only for Toy02 and Toy03, the only types with touchEnabled.
	 */
	Sound touchSound;//点击时发出的声音
	
	//判断摇动
	private Date nextShakeAllowed = new Date();//下次允许摇动发声的时间
	/**
	 * Starts at 0, so the first reading is compared against 0.
	 */
	private float lastAccelZ;//记录加速度

	//判断触摸按钮
	boolean touching = false;//是否正在按住点击区域
	
	public ToyInstrument(ToyScene game, ToyType type) {
		//传递游戏类和玩具类对象
		this.game = game;
		this.type = type;
		
		//判断玩具的类型
		hasEffect = false;
		// hasEffect starts false. Only the Toy01 branch, the Toy04 branch and the final else set
		// it to true, so Toy02 and Toy03 have no stick image.
		if (this.type == ToyType.Toy01) { 
			hasEffect = true;//有点击效果
			accelEnabled = false;//暂不启用震动检测
			touchEnabled = false;//暂不启用感应(生成有待点击且发出声音的区域)
			originX = 69;
			originY = 40;
			
			//工具图片
			bodyRegion = game.textures.getTextureRegion(TextureName.Toy01.name());
			stickRegion = game.textures.getTextureRegion(TextureName.Toy01_Stick.name());
		} else if (this.type == ToyType.Toy02) {
			//游戏声音
			shakeSound = game.sounds.getSound(SoundName.Toy02_Shake01.name());
			touchSound = game.sounds.getSound(SoundName.Toy02_Touch01.name());
			
			accelEnabled = true;
			touchEnabled = true;
			originX = 60;
			originY = 55;
			
			bodyRegion = game.textures.getTextureRegion(TextureName.Toy02.name());
		} else if (this.type == ToyType.Toy03) {
			shakeSound = game.sounds.getSound(SoundName.Toy03_Shake01.name());
			touchSound = game.sounds.getSound(SoundName.Toy03_Touch01.name());

			accelEnabled = true;
			touchEnabled = true;
			originX = 82;
			originY = 40;
			
			bodyRegion = game.textures.getTextureRegion(TextureName.Toy03.name());
		} else if (this.type == ToyType.Toy04) {
			shakeSound = game.sounds.getSound(SoundName.Toy04_Shake01.name());
			hasEffect = true;//有点击效果
			accelEnabled = false;
			touchEnabled = false;//不启用感应区域
			originX = 40;
			originY = 10;
			
			bodyRegion = game.textures.getTextureRegion(TextureName.Toy04.name());
			stickRegion = game.textures.getTextureRegion(TextureName.Toy04_Stick.name());
		} else {
			hasEffect = true;
			accelEnabled = false;
			touchEnabled = false;
			originX = 90;
			originY = 5;
			
			bodyRegion = game.textures.getTextureRegion(TextureName.Toy05.name());
			stickRegion = game.textures.getTextureRegion(TextureName.Toy05_Stick.name());
		}
		
		//给玩具加上触摸触发的点击区域(使用touchSound来点击)，并添加到场景中
		if (touchEnabled) {
			// Only touch-enabled types get a body that handles touches itself.
			bodySprite = new ToyBodySprite(this, originX, originY, bodyRegion);
			game.scene.getChild(SceneLayer.Toy.ordinal()).attachChild(bodySprite);
		} else {
			bodySprite = new Sprite(originX, originY, bodyRegion);
			game.scene.getChild(SceneLayer.Toy.ordinal()).attachChild(bodySprite);
		}
		
		//生成点击效果并隐藏
		if (hasEffect) {
			// Created at the origin and hidden at first. showEffect moves it to the touch point.
			effectSprite = new Sprite(originX, originY, stickRegion);
			game.scene.getChild(SceneLayer.ToyEffect.ordinal()).attachChild(effectSprite);
			effectSprite.setVisible(false);
		}		
	}
	
	//玩具区域的动作响应
	public final void onShake(AccelerometerData data) {
		// A sound needs the z reading to change by more than 4 since the previous call, and the
		// 250 ms window to have passed. For example, z going from 9.8 to 3.0 (a change of 6.8)
		// plays, while 9.8 to 7.0 does not.
		if (accelEnabled) {
			//获得当前的z加速度
			float accelZ = data.getZ();			
			//比较当前的z加速度和以前记录的z加速度(差值大于阈值才会生成声音)
			if (Math.abs(accelZ - lastAccelZ) > 4) {
				Date moment = new Date();
				//判断是否已过间隔时间(最新声音是否可以生成)
				if (moment.after(nextShakeAllowed)) {
					// The window is set from this moment, so steady shaking plays at most about
					// four sounds per second.
					nextShakeAllowed.setTime(moment.getTime() + 250);
					shakeSound.play();
					game.showFlash();
				}
			}
			// Updated on every call, whether or not a sound played, so the threshold compares
			// consecutive readings.
			lastAccelZ = accelZ;
		}
	}

	//显示或隐藏玩具并切换点击区域
	public void setActive(boolean value) {
		// Visibility and touch registration change together. The enableTouch/disableTouch calls
		// dispatch to a subclass's overrides when there are any.
		bodySprite.setVisible(value);
		if (value) {
			enableTouch();
		} else {
			disableTouch();
		}
	}
	
	//取消主场景中点击区域的设置(触发声音)
	public void disableTouch() {
		game.scene.unregisterTouchArea(bodySprite);
	}
	
	//设置有玩具主场景中的点击区域(触发声音)
	public void enableTouch() {
	    // Registers the body sprite, but only a ToyBodySprite body responds. A plain Sprite's
	    // onAreaTouched returns false.
	    game.scene.registerTouchArea(bodySprite);
	}
	
	//生成点击效果
	final void showEffect(float x, float y) {
	    //转换有视觉效果的画面到点击位置，并设置为可见
		effectSprite.setPosition(x, y);
		// Requires hasEffect to be true, because effectSprite is null otherwise.
		effectSprite.setVisible(true);
		
		//设定计时器，0.25秒后效果消失
		// The timer fires once, after 0.25 s, and hides the sprite through HideEffectCallback.
		game.scene.registerUpdateHandler(new TimerHandler(0.25f, false, new HideEffectCallback(this)));
	}
}
