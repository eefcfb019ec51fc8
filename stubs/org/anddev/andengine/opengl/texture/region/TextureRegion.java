/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. A part of a texture: its place and size there, and the asset it was made
 * from.
 */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegion {
	private final Texture mTexture;
	private final String mSourceAssetPath;
	private int mTexturePositionX;
	private int mTexturePositionY;
	private final int mWidth;
	private final int mHeight;

	public TextureRegion(final Texture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final String pSourceAssetPath) {
		this.mTexture = pTexture;
		this.mTexturePositionX = pTexturePositionX;
		this.mTexturePositionY = pTexturePositionY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mSourceAssetPath = pSourceAssetPath;
	}

	public int getTexturePositionX() { return this.mTexturePositionX; }
	public int getTexturePositionY() { return this.mTexturePositionY; }
	public int getWidth() { return this.mWidth; }
	public int getHeight() { return this.mHeight; }
	public String getSourceAssetPath() { return this.mSourceAssetPath; }

	public void setTexturePosition(final int pX, final int pY) {
		this.mTexturePositionX = pX;
		this.mTexturePositionY = pY;
	}

	/** The asset that the texture now holds at this region's place. */
	public String getAssetPath() {
		return this.mTexture.getAssetPathAt(this.mTexturePositionX, this.mTexturePositionY);
	}
}
