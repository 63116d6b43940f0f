/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AdView): a banner view with no
 * ad content and no network; keeps its placement id and listener; loadAd reports the ad loaded
 * and its impression, and a click reports the click.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
	private final String mPlacementId;
	private AdListener mAdListener;

	public AdView(Context context, String placementId) {
		super(context);
		mPlacementId = placementId;
		setOnClickListener(view -> mAdListener.onAdClicked(this));
	}

	@Override
	public String getPlacementId() {
		return mPlacementId;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd() {
		mAdListener.onAdLoaded(this);
		mAdListener.onLoggingImpression(this);
	}
}
