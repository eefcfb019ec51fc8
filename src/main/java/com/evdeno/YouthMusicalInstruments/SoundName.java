/*
 * Sound keys. Each constant's name() is the string used to look up a sound in the game's sound
 * store.
 */
package com.evdeno.YouthMusicalInstruments;

//声音标识(名称用于查找声音)
enum SoundName {
	//摇动声音
	Toy01_Shake01,
	Toy02_Shake01,
	Toy03_Shake01,
	Toy04_Shake01,
	
	//点击声音
	Toy01_Touch01,
	Toy02_Touch01,
	Toy03_Touch01,
	Toy05_Touch01,
	
	//音阶
	x1,
	x2,
	x3,
	x4,
	x5,
	x6,
	x7,
	
	d1,
	d2,
	d3,
	d4
}
