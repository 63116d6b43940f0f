/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads.AdProperties): a loaded ad's properties; keeps its type.
 */
package com.amazon.device.ads;

public class AdProperties {
	private final AdType adType;

	public enum AdType {
		IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL, MODELESS_INTERSTITIAL
	}

	public AdProperties(AdType adType) {
		this.adType = adType;
	}
}
