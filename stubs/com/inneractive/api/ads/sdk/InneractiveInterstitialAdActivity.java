/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity): the interstitial's activity; it knows the listener of the ad being shown.
 */
package com.inneractive.api.ads.sdk;

import android.app.Activity;

public class InneractiveInterstitialAdActivity extends Activity {
	static InneractiveInterstitialView.InneractiveInterstitialAdListener sActiveAdListener;

	public static InneractiveInterstitialView.InneractiveInterstitialAdListener getActiveAdListener() {
		return sActiveAdListener;
	}
}
