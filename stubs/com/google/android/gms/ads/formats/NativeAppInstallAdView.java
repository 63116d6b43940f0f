/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats.NativeAppInstallAdView): a native
 * ad view whose asset views NativeAdView keeps.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;

public class NativeAppInstallAdView extends NativeAdView {
	public NativeAppInstallAdView(Context context) {
		super(context);
	}
}
