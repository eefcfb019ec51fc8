/*
 * Play mode enum with a single constant, MusicPlay.
 */
package com.evdeno.YouthMusicalInstruments;

//游戏模式
enum PlayMode {
	MusicPlay(0);//音乐播放

	PlayMode(int value) {}
}
