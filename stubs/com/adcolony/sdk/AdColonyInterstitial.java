/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyInterstitial): a filled ad; show reports
 * opened, then the reward of a rewarded zone, then closed, to the listener it holds now.
 */
package com.adcolony.sdk;

public class AdColonyInterstitial {
	private final AdColonyZone mZone;
	private AdColonyInterstitialListener mListener;

	AdColonyInterstitial(AdColonyZone zone, AdColonyInterstitialListener listener) {
		mZone = zone;
		mListener = listener;
	}

	public String getZoneID() {
		return mZone.getZoneID();
	}

	public AdColonyInterstitialListener getListener() {
		return mListener;
	}

	public void setListener(AdColonyInterstitialListener listener) {
		mListener = listener;
	}

	public boolean show() {
		mListener.onOpened(this);
		AdColonyRewardListener rewardListener = AdColony.getRewardListener();
		if (mZone.isRewarded() && rewardListener != null) {
			rewardListener.onReward(new AdColonyReward(mZone.getZoneID()));
		}
		mListener.onClosed(this);
		return true;
	}
}
