/*
 * Fixed 480 by 800 camera size used for engine setup, plus two flags.
 */
package com.evdeno.YouthMusicalInstruments;

public class Const {
	public final static int CAMERA_WIDTH = 480;
	public final static int CAMERA_HEIGHT = 800;
	
	public final static boolean IsDebugMode = false;
	public final static boolean IsLogCat = false;
	
}
