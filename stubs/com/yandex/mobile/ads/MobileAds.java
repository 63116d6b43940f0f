/*
 * Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.MobileAds): its version and log
 * switch.
 */
package com.yandex.mobile.ads;

public final class MobileAds {
	private static boolean sLogging = false;

	private MobileAds() {
	}

	public static String getLibraryVersion() {
		return "stand-in";
	}

	public static void enableLogging(boolean enable) {
		sLogging = enable;
	}
}
