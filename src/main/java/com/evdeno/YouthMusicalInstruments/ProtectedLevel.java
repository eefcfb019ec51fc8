/*
 * Six levels, Protected0 to Protected5, declared in that order so each ordinal matches its suffix.
 */
package com.evdeno.YouthMusicalInstruments;

enum ProtectedLevel
{
	Protected0,
	Protected1,
	Protected2,
	Protected3,
	Protected4,
	Protected5,
}
