/*
 * Builds a theme picker on the game's scene: a translucent panel stretched to the camera size on
 * the Back layer, and four thumbnail buttons on the ToyEffect layer. Each thumbnail sets
 * selectedTheme and calls applyTheme. applyTheme replaces the image in the background texture
 * passed to the constructor and reloads that texture through the engine's texture manager.
 */
package com.evdeno.YouthMusicalInstruments;

import android.opengl.GLES10;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public final class ThemePanel {

	private Sprite panelSprite;

	private Scene scene;
	private Sprite thumbSprite1;
	private Sprite thumbSprite2;
	private Sprite thumbSprite3;
	private Sprite thumbSprite4;
	int selectedTheme = 1;
	ToyScene game;
	
	private Texture texture;
	
	public ThemePanel(ToyScene game,  Texture texture) {
		this.game = game;
		this.scene = this.game.scene;
		this.texture = texture;
				
		// Texture regions are looked up in the game's texture store by the name of a TextureName
		// constant.
		final TextureRegion panelRegion = this.game.textures.getTextureRegion(TextureName.SelectionPanel.name());
		this.panelSprite = new Sprite(0, 0, panelRegion);
		this.scene.getChild(SceneLayer.Back.ordinal()).attachChild(this.panelSprite);
		// Scaling from the top-left corner keeps the panel anchored at 0,0, and each axis scales
		// on its own so the panel exactly covers Const.CAMERA_WIDTH by Const.CAMERA_HEIGHT.
		this.panelSprite.setScaleCenter(0, 0);
		this.panelSprite.setScale(Const.CAMERA_WIDTH / this.panelSprite.getWidth(), Const.CAMERA_HEIGHT / this.panelSprite.getHeight());
		// Standard alpha blending lets the 0.95 alpha show what lies behind the panel.
		this.panelSprite.setBlendFunction(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
		this.panelSprite.setAlpha(0.95f);
		
		// The thumbnails form one column at x 419, 60 units apart from y 5 to y 185. Each is
		// scaled to 0.8 from its top-left corner and registered for touch.
		this.thumbSprite1 = new ThemeThumb1Button(this, 419, 5, this.game.textures.getTextureRegion(TextureName.ThumbScene1.name()));
		this.scene.getChild(SceneLayer.ToyEffect.ordinal()).attachChild(this.thumbSprite1);
		this.scene.registerTouchArea(this.thumbSprite1);
		this.thumbSprite1.setScaleCenter(0, 0);		
		this.thumbSprite1.setScale(0.8f);	
		
		this.thumbSprite2 = new ThemeThumb2Button(this, 419, 65, this.game.textures.getTextureRegion(TextureName.ThumbScene2.name()));
		this.scene.getChild(SceneLayer.ToyEffect.ordinal()).attachChild(this.thumbSprite2);
		this.scene.registerTouchArea(this.thumbSprite2);
		this.thumbSprite2.setScaleCenter(0, 0);		
		this.thumbSprite2.setScale(0.8f);	
		
		this.thumbSprite3 = new ThemeThumb3Button(this, 419, 125, this.game.textures.getTextureRegion(TextureName.ThumbScene3.name()));
		this.scene.getChild(SceneLayer.ToyEffect.ordinal()).attachChild(this.thumbSprite3);
		this.scene.registerTouchArea(this.thumbSprite3);
		this.thumbSprite3.setScaleCenter(0, 0);		
		this.thumbSprite3.setScale(0.8f);	
		
		this.thumbSprite4 = new ThemeThumb4Button(this, 419, 185, this.game.textures.getTextureRegion(TextureName.ThumbScene4.name()));
		this.scene.getChild(SceneLayer.ToyEffect.ordinal()).attachChild(this.thumbSprite4);
		this.scene.registerTouchArea(this.thumbSprite4);
		this.thumbSprite4.setScaleCenter(0, 0);		
		this.thumbSprite4.setScale(0.8f);	
	}
	
	final void applyTheme() {
		final String[] themeFiles = new String[] { 
				"Theme1.jpg", 
				"Theme2.jpg",
				"Theme3.jpg",
				"Theme4.jpg"
		};
		
		String selectedThemeFile;
		// selectedTheme values 1 to 3 pick their own file; any other value, including 4, gets
		// Theme4.jpg.
		if (selectedTheme == 1) {			
			selectedThemeFile = themeFiles[0];
		} else if (selectedTheme == 2) {			
			selectedThemeFile = themeFiles[1];
		} else if (selectedTheme == 3) {			
			selectedThemeFile = themeFiles[2];
		} else {			
			selectedThemeFile = themeFiles[3];
		}
		
		// The sources are cleared first so the texture holds only the new image, placed at 0,0.
		this.texture.clearTextureSources();
		
		// Reload game theme background
		TextureRegionFactory.setAssetBasePath("gfx/Theme/");
		// setAssetBasePath is static on TextureRegionFactory, so later loads elsewhere must set
		// their own base path.
		TextureRegionFactory.createFromAsset(this.texture, this.game.context, selectedThemeFile, 0, 0);
		// Passes the texture to the engine's texture manager so the new source gets loaded.
		this.game.engine.getTextureManager().loadTexture(this.texture);
	}
}
