/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads.InterstitialAd): an interstitial; keeps its listener, a load reports that it is there.
 */
package com.amazon.device.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	@Override
	public void setListener(AdListener adListener) {
		listener = adListener;
	}

	public boolean loadAd() {
		if (listener != null) {
			listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.INTERSTITIAL));
		}
		return true;
	}
}
