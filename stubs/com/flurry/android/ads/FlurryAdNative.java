/*
 * Stand-in for the Flurry SDK (com.flurry.android.ads.FlurryAdNative): no ad content and no
 * network; keeps its ad space, listener and the assets it is given; fetchAd reports the ad fetched.
 */
package com.flurry.android.ads;

import java.util.ArrayList;
import java.util.List;

public class FlurryAdNative {
	private final String mAdSpace;
	private final List<FlurryAdNativeAsset> mAssets = new ArrayList<>();
	private FlurryAdNativeListener mListener;

	public FlurryAdNative(String adSpace, FlurryAdNativeAsset... assets) {
		mAdSpace = adSpace;
		for (FlurryAdNativeAsset asset : assets) {
			mAssets.add(asset);
		}
	}

	public String getAdSpace() {
		return mAdSpace;
	}

	public void setListener(FlurryAdNativeListener listener) {
		mListener = listener;
	}

	public boolean isVideoAd() {
		return false;
	}

	public List<FlurryAdNativeAsset> getAssetList() {
		return mAssets;
	}

	public void fetchAd() {
		mListener.onFetched(this);
	}
}
