/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats.NativeAdView): the
 * view of a native ad; keeps the asset views the app registers by name, each format
 * reading its own.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class NativeAdView extends FrameLayout {
	private final Map<String, View> mAssetViews = new HashMap<>();

	public NativeAdView(Context context) {
		super(context);
	}

	public void setAssetView(String name, View view) {
		mAssetViews.put(name, view);
	}

	protected View getAssetView(String name) {
		return mAssetViews.get(name);
	}

	public View getCallToActionView() {
		return getAssetView("callToAction");
	}

	public View getBodyView() {
		return getAssetView("body");
	}

	public View getHeadlineView() {
		return getAssetView("headline");
	}

	public View getImageView() {
		return getAssetView("image");
	}

	public MediaView getMediaView() {
		return (MediaView) getAssetView("media");
	}

	public View getIconView() {
		return getAssetView("icon");
	}

	public View getPriceView() {
		return getAssetView("price");
	}

	public View getStoreView() {
		return getAssetView("store");
	}

	public View getStarRatingView() {
		return getAssetView("starRating");
	}

	public View getLogoView() {
		return getAssetView("logo");
	}

	public View getAdvertiserView() {
		return getAssetView("advertiser");
	}
}
