package com.evdeno.YouthMusicalInstruments;

//纹理名称
enum TextureName {
	//五个玩具：0-4
	Toy01,
	/**
	 * The index comments follow declaration order. Adding or moving a constant shifts every later
	 * index.
	 */
	Toy02,
	Toy03,
	Toy04,
	Toy05,
	
	//钩子：5-7
	Toy01_Stick,
	Toy04_Stick,
	Toy05_Stick,
	
	//缩略图：8-12
	ThumbToy01,
	ThumbToy02,
	ThumbToy03,
	ThumbToy04,
	ThumbToy05,
	
	//选择面板：13
	SelectionPanel,	

	//加载图：14
	Loading,
	
	//背景：15-16
	Background, 
	BackFlash, 
		
	//音乐按钮：17-18
	MusicPreview,
	MusicNext,
	
	//19
	RedCircle,
	
	//场景切换：20-21
	NextScene,
	PreviousScene,
	
	//22
	MusicList,

	//场景缩略图：23-26
	ThumbScene1,
	ThumbScene2,
	ThumbScene3,
	ThumbScene4,
	
	//返回按钮：27
	Return
}
