/*
 * Three size categories: Small, Medium and SmallCustom.
 */
package com.evdeno.YouthMusicalInstruments;

enum SizeType {//大小模式
	Small,
	Medium,
	SmallCustom
}
