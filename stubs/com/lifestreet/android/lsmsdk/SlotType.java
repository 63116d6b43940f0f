/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.SlotType): the kinds of slot.
 */
package com.lifestreet.android.lsmsdk;

public enum SlotType {
	NORMAL, INTERSTITIAL
}
