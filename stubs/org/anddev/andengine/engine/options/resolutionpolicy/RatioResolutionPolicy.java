/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. Sizes the surface view to the largest width and height of the given
 * ratio (width / height) that fit into the room its parent offers.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

import android.view.View.MeasureSpec;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pRatio) {
		this.mRatio = pRatio;
	}

	/** Returns { width, height }. */
	public int[] measure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		int width = MeasureSpec.getSize(pWidthMeasureSpec);
		int height = MeasureSpec.getSize(pHeightMeasureSpec);
		if ((float) width / height > this.mRatio) {
			width = Math.round(height * this.mRatio);
		} else {
			height = Math.round(width / this.mRatio);
		}
		return new int[] { width, height };
	}
}
