/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.reward.RewardedVideoAd): no ad
 * content and no network; keeps its listener and the ad's metadata; loadAd reports the ad loaded,
 * show reports it opened, started, completed, the reward and closed.
 */
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public class RewardedVideoAd {
	private final Bundle mAdMetadata = new Bundle();
	private RewardedVideoAdListener mListener;

	public Bundle getAdMetadata() {
		return mAdMetadata;
	}

	public RewardedVideoAdListener getRewardedVideoAdListener() {
		return mListener;
	}

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		mListener = listener;
	}

	public void loadAd(String adUnitId) {
		mListener.onRewardedVideoAdLoaded();
	}

	public void show() {
		mListener.onRewardedVideoAdOpened();
		mListener.onRewardedVideoStarted();
		mListener.onRewardedVideoCompleted();
		mListener.onRewarded(new RewardItem("reward", 1));
		mListener.onRewardedVideoAdClosed();
	}
}
