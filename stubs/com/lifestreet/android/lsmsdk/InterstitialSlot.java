/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.InterstitialSlot): an interstitial slot; keeps its tag.
 */
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
	private final String slotTag;

	public InterstitialSlot(String slotTag) {
		this.slotTag = slotTag;
	}

	public String getSlotTag() {
		return slotTag;
	}
}
