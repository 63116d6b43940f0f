/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView): a banner view with
 * no ad content and no network; keeps its unit id, size and listener; loadAd reports the ad loaded,
 * and a click reports it opened and the app left.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private final VideoController mVideoController = new VideoController();
	private String mAdUnitId;
	private AdSize mAdSize;
	private AdListener mAdListener;

	public AdView(Context context) {
		super(context);
		setOnClickListener(view -> {
			mAdListener.onAdOpened();
			mAdListener.onAdLeftApplication();
		});
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public AdSize getAdSize() {
		return mAdSize;
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public VideoController getVideoController() {
		return mVideoController;
	}

	public AdListener getAdListener() {
		return mAdListener;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest request) {
		mAdListener.onAdLoaded();
	}
}
