/*
 * Stand-in for the Fyber SDK (com.fyber.ads.AdFormat): the ad formats.
 */
package com.fyber.ads;

public enum AdFormat {
	BANNER, INTERSTITIAL, OFFER_WALL, REWARDED_VIDEO, UNKNOWN
}
