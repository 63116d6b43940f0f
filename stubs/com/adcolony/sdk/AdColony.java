/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColony): no ad content and no network.
 * configure keeps the app options and the zones (a zone id ending in "rewarded" is a rewarded
 * zone); requestInterstitial reports the ad filled to the listener it is given (not filled for a
 * zone that was not configured); the reward listener is kept and hears each rewarded show's reward.
 */
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
	private static final Map<String, AdColonyZone> sZones = new HashMap<>();
	private static AdColonyAppOptions sAppOptions = new AdColonyAppOptions();
	private static AdColonyRewardListener sRewardListener;

	public static String getSDKVersion() {
		return "stand-in";
	}

	public static boolean configure(AdColonyAppOptions options, String appId, String... zoneIds) {
		sAppOptions = options;
		for (String zoneId : zoneIds) {
			sZones.put(zoneId, new AdColonyZone(zoneId, zoneId.endsWith("rewarded")));
		}
		return true;
	}

	public static AdColonyZone getZone(String zoneId) {
		return sZones.get(zoneId);
	}

	public static AdColonyAppOptions getAppOptions() {
		return sAppOptions;
	}

	public static AdColonyRewardListener getRewardListener() {
		return sRewardListener;
	}

	public static boolean setRewardListener(AdColonyRewardListener listener) {
		sRewardListener = listener;
		return true;
	}

	public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
		AdColonyZone zone = sZones.get(zoneId);
		if (zone == null) {
			listener.onRequestNotFilled(new AdColonyZone(zoneId, false));
		} else {
			listener.onRequestFilled(new AdColonyInterstitial(zone, listener));
		}
		return true;
	}
}
