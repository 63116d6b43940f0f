/*
 * Stand-in for the Flurry SDK (com.flurry.android.ads.FlurryAdInterstitial): no ad content and no
 * network; keeps its ad space and listener; fetchAd reports the ad fetched, displayAd its display
 * and close.
 */
package com.flurry.android.ads;

public class FlurryAdInterstitial {
	private final String mAdSpace;
	private FlurryAdInterstitialListener mListener;

	public FlurryAdInterstitial(String adSpace) {
		mAdSpace = adSpace;
	}

	public String getAdSpace() {
		return mAdSpace;
	}

	public void setListener(FlurryAdInterstitialListener listener) {
		mListener = listener;
	}

	public void fetchAd() {
		mListener.onFetched(this);
	}

	public void displayAd() {
		mListener.onDisplay(this);
		mListener.onClose(this);
	}
}
