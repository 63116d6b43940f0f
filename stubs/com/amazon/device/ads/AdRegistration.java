/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads.AdRegistration): the SDK's registration; keeps the app key.
 */
package com.amazon.device.ads;

public class AdRegistration {
	private static String appKey;

	public static void setAppKey(String key) {
		appKey = key;
	}

	static String getAppKey() {
		return appKey;
	}

	public static String getVersion() {
		return "stand-in";
	}
}
