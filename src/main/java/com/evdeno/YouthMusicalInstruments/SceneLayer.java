package com.evdeno.YouthMusicalInstruments;

/**
 * Ordinals serve as scene child indices, so this order must match how the layers are attached.
 */
enum SceneLayer {
	Back,//背景图最底层
	BackEffect,//背景效果层
	ToyBack,//玩具背景层
	Toy,//玩具层
	ToyEffect,//工具效果层
	Dialog//对话框层
}
