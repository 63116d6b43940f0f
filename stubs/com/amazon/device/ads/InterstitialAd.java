/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads.InterstitialAd): an interstitial; a load reports that it is there, a show that it was dismissed.
 */
package com.amazon.device.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private AdListener listener;
	private boolean ready;
	public InterstitialAd(Context context) {
	}
	@Override
	public void setListener(AdListener adListener) {
	  listener = adListener;
	}
	public boolean loadAd() {
	  ready = true;
	  if (listener != null) {
	    listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.INTERSTITIAL));
	  }
	  return true;
	}
	public boolean showAd() {
	  if (!ready) {
	    return false;
	  }
	  ready = false;
	  if (listener != null) {
	    listener.onAdDismissed(this);
	  }
	  return true;
	}
}
