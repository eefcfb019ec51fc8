/*
 * Five toy kinds, with fromOrdinal mapping an index back to its constant.
 */
package com.evdeno.YouthMusicalInstruments;

//五种游戏工具
enum ToyType {	
	//不同玩具的名称
	Toy01,
	Toy02,
	Toy03,
	Toy04,
	Toy05;	
	
    //按序号查找玩具类型，找不到时返回null
	public static ToyType fromOrdinal(int ordinal) {
		// Stays null for an index outside 0 to 4, so callers must check the result.
		ToyType result = null;
		// 逐个比较序号
		for (int i = 0; i < ToyType.values().length; i++) {
			ToyType r = ToyType.values()[i];
			if (r.ordinal() == ordinal) {
				result = r;
				break;
			}
		}
		return result;
	}	
}
