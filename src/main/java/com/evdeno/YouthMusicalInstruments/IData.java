/*
 * Contract letting a data object receive its view after construction.
 */
package com.evdeno.YouthMusicalInstruments;

public interface IData {
	void setViewReff(Object viewObject);
}
