/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds): no ad content and
 * no network; one rewarded video ad per app.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
	private static RewardedVideoAd sRewardedVideoAd;

	public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		if (sRewardedVideoAd == null) {
			sRewardedVideoAd = new RewardedVideoAd();
		}
		return sRewardedVideoAd;
	}
}
