/*
 * Stand-in for the YouAppi SDK (com.youappi.ai.sdk.YouAPPi): no ad content and no network. init
 * keeps the access token; rewardedVideoAd makes the placement's ad object.
 */
package com.youappi.ai.sdk;

import android.content.Context;

import com.youappi.ai.sdk.ads.YARewardedVideoAd;

public final class YouAPPi {
	private static final YouAPPi sInstance = new YouAPPi();
	private static String sAccessToken = null;

	private YouAPPi() {
	}

	public static String getVersionStr() {
		return "stand-in";
	}

	public static void init(Context context, String accessToken) {
		sAccessToken = accessToken;
	}

	public static YouAPPi getInstance() {
		return sInstance;
	}

	public YARewardedVideoAd rewardedVideoAd(String placementId) {
		return new YARewardedVideoAd(placementId, sAccessToken != null && !sAccessToken.isEmpty());
	}
}
