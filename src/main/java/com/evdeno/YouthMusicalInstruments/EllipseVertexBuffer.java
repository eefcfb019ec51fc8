/*
 * Vertex buffer for an ellipse outline, stored as x,y float pairs around the origin.
 */
package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.opengl.util.FastFloatBuffer;
import org.anddev.andengine.opengl.vertex.VertexBuffer;
import org.anddev.andengine.util.MathUtils;

public class EllipseVertexBuffer extends VertexBuffer{

	public EllipseVertexBuffer(int segments, int pDrawType) {
		// Each point takes two floats, so update must get the same segment count that was given
		// here.
		super(segments*2, pDrawType);
}

	void update(int segments, float Width, float Height){
		// With 4 segments the step is 90°, giving roughly (W,0), (0,H), (-W,0), (0,-H); Width and
		// Height act as radii.
		final float step = 360f / segments;

		final int[] bufferData = super.mBufferData;

		int idx=0;
		for(int i = 0; i < segments; i++){
			final float theta = i * step;
			bufferData[idx++] = Float.floatToRawIntBits((float)(Width * Math.cos(MathUtils.degToRad(theta))));
			bufferData[idx++] = Float.floatToRawIntBits((float)(Height * Math.sin(MathUtils.degToRad(theta))));
		}
		
		FastFloatBuffer buf = super.getFloatBuffer();
		buf.position(0);
		buf.put(bufferData);
		buf.position(0);
		
		super.setHardwareBufferNeedsUpdate();
	}

}
