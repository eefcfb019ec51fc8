/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. Opens the asset (a missing one throws, as on a device), reads the
 * picture's size and adds the new region to the texture as a source.
 */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegionFactory {
	private static String sAssetBasePath = "";

	/**
	 * The prefix is stored as given and simply prepended to each asset path; AndEngine instead
	 * throws when the path is neither empty nor ends with a slash.
	 */
	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath) {
		return createFromAsset(pTexture, pContext, pAssetPath, 0, 0);
	}

	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final String assetPath = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options size = readSize(pContext, assetPath);
		final TextureRegion region = new TextureRegion(pTexture, pTexturePositionX, pTexturePositionY, size.outWidth, size.outHeight, assetPath);
		pTexture.addTextureSource(region);
		return region;
	}

	public static TiledTextureRegion createTiledFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final String assetPath = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options size = readSize(pContext, assetPath);
		final TiledTextureRegion region = new TiledTextureRegion(pTexture, 0, 0, size.outWidth, size.outHeight, assetPath, pTileColumns, pTileRows);
		pTexture.addTextureSource(region);
		return region;
	}

	private static BitmapFactory.Options readSize(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + pAssetPath, e);
		}
		return options;
	}
}
