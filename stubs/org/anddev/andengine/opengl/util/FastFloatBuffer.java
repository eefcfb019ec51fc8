/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. A direct buffer of floats that takes them as their raw int bits.
 */
package org.anddev.andengine.opengl.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class FastFloatBuffer {
	private final IntBuffer mInts;

	public FastFloatBuffer(final int pCapacity) {
		this.mInts = ByteBuffer.allocateDirect(pCapacity * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
	}

	public void position(final int pPosition) {
		this.mInts.position(pPosition);
	}

	public void put(final int[] pRawFloatBits) {
		this.mInts.put(pRawFloatBits);
	}
}
