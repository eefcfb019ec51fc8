/*
 * Size mode enum with a single constant, SmallCustom.
 */
package com.evdeno.YouthMusicalInstruments;

enum SizeMode {
	SmallCustom(0);

	SizeMode(int value) {}
}
