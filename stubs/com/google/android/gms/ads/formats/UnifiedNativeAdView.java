/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats.UnifiedNativeAdView): a native
 * ad view whose asset views NativeAdView keeps.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;

public class UnifiedNativeAdView extends NativeAdView {
	public UnifiedNativeAdView(Context context) {
		super(context);
	}
}
