/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats.NativeContentAdView): a native
 * ad view whose asset views NativeAdView keeps.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;

public class NativeContentAdView extends NativeAdView {
	public NativeContentAdView(Context context) {
		super(context);
	}
}
