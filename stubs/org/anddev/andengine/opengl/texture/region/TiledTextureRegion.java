/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. A region cut into equal tiles, in columns and rows.
 */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final Texture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final String pSourceAssetPath, final int pTileColumns, final int pTileRows) {
		super(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight, pSourceAssetPath);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public int getTileWidth() { return this.getWidth() / this.mTileColumns; }
	public int getTileHeight() { return this.getHeight() / this.mTileRows; }
}
