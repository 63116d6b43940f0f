/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation): a parsed VAST ad; keeps its click-through.
 */
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
	private final String clickThrough;

	public VASTAdRepresentation(String clickThrough) {
		this.clickThrough = clickThrough;
	}

	public String getClickThrough() {
		return clickThrough;
	}
}
