/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.AdType): the kinds of ad.
 */
package com.lifestreet.android.lsmsdk;

public enum AdType {
	BANNER, INTERSTITIAL, VIDEO, AUDIO
}
