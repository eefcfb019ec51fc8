/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. Packs the sources, largest first, into a binary tree of free rectangles
 * (Jim Scott's "black pawn" light-map packing), with spacing pixels between them.
 */
package org.anddev.andengine.opengl.texture.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureBuilder implements ITextureBuilder {
	private final int mSpacing;

	public BlackPawnTextureBuilder(final int pSpacing) {
		this.mSpacing = pSpacing;
	}

	@Override
	public void pack(final BuildableTexture pTexture, final List<TextureRegion> pTextureSources) throws TextureSourcePackingException {
		final List<TextureRegion> sources = new ArrayList<TextureRegion>(pTextureSources);
		Collections.sort(sources, new Comparator<TextureRegion>() {
			@Override
			public int compare(final TextureRegion a, final TextureRegion b) {
				return b.getWidth() * b.getHeight() - a.getWidth() * a.getHeight();
			}
		});
		final Node root = new Node(0, 0, pTexture.getWidth() + this.mSpacing, pTexture.getHeight() + this.mSpacing);
		for (final TextureRegion source : sources) {
			final Node node = root.insert(source.getWidth() + this.mSpacing, source.getHeight() + this.mSpacing);
			if (node == null) {
				throw new TextureSourcePackingException("No room for " + source.getSourceAssetPath());
			}
			source.setTexturePosition(node.mX, node.mY);
		}
	}

	private static final class Node {
		private final int mX, mY, mWidth, mHeight;
		private Node mFirst, mSecond;
		private boolean mUsed;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			this.mX = pX;
			this.mY = pY;
			this.mWidth = pWidth;
			this.mHeight = pHeight;
		}

		Node insert(final int pWidth, final int pHeight) {
			if (this.mFirst != null) {
				final Node node = this.mFirst.insert(pWidth, pHeight);
				return node != null ? node : this.mSecond.insert(pWidth, pHeight);
			}
			if (this.mUsed || pWidth > this.mWidth || pHeight > this.mHeight) {
				return null;
			}
			if (pWidth == this.mWidth && pHeight == this.mHeight) {
				this.mUsed = true;
				return this;
			}
			if (this.mWidth - pWidth > this.mHeight - pHeight) {
				this.mFirst = new Node(this.mX, this.mY, pWidth, this.mHeight);
				this.mSecond = new Node(this.mX + pWidth, this.mY, this.mWidth - pWidth, this.mHeight);
			} else {
				this.mFirst = new Node(this.mX, this.mY, this.mWidth, pHeight);
				this.mSecond = new Node(this.mX, this.mY + pHeight, this.mWidth, this.mHeight - pHeight);
			}
			return this.mFirst.insert(pWidth, pHeight);
		}
	}
}
