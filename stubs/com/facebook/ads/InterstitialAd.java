/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.InterstitialAd): no ad content
 * and no network; keeps its placement id and listener; loadAd reports the ad loaded, show reports
 * it displayed, its impression and its dismissal.
 */
package com.facebook.ads;

public class InterstitialAd implements Ad {
	private final String mPlacementId;
	private InterstitialAdListener mAdListener;

	public InterstitialAd(String placementId) {
		mPlacementId = placementId;
	}

	@Override
	public String getPlacementId() {
		return mPlacementId;
	}

	public void setAdListener(InterstitialAdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd() {
		mAdListener.onAdLoaded(this);
	}

	public boolean show() {
		mAdListener.onInterstitialDisplayed(this);
		mAdListener.onLoggingImpression(this);
		mAdListener.onInterstitialDismissed(this);
		return true;
	}
}
