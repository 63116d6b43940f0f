/*
 * Stand-in for the Flurry SDK (com.flurry.android.ads.FlurryAdBanner): no ad content and no
 * network; keeps its ad space and listener; fetchAd reports the ad fetched, displayAd rendered.
 */
package com.flurry.android.ads;

public class FlurryAdBanner {
	private final String mAdSpace;
	private FlurryAdBannerListener mListener;

	public FlurryAdBanner(String adSpace) {
		mAdSpace = adSpace;
	}

	public String getAdSpace() {
		return mAdSpace;
	}

	public void setListener(FlurryAdBannerListener listener) {
		mListener = listener;
	}

	public void fetchAd() {
		mListener.onFetched(this);
	}

	public void displayAd() {
		mListener.onRendered(this);
	}
}
