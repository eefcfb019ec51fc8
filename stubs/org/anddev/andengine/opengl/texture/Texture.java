/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. A texture keeps its sources: the regions made from assets on it, each
 * with its asset path and place. A region shows whatever source the texture holds at its place.
 */
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Texture {
	private final int mWidth;
	private final int mHeight;
	protected final ArrayList<TextureRegion> mTextureSources = new ArrayList<TextureRegion>();

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() { return this.mWidth; }
	public int getHeight() { return this.mHeight; }

	public void addTextureSource(final TextureRegion pTextureSource) {
		this.mTextureSources.add(pTextureSource);
	}

	public void clearTextureSources() {
		this.mTextureSources.clear();
	}

	/** The asset path of the source at that place, or null. */
	public String getAssetPathAt(final int pX, final int pY) {
		for (final TextureRegion source : this.mTextureSources) {
			if (source.getTexturePositionX() == pX && source.getTexturePositionY() == pY) {
				return source.getSourceAssetPath();
			}
		}
		return null;
	}
}
