/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.PresageInterstitial): an interstitial; keeps its callback, a load reports that it is there, a show its start and end.
 */
package io.presage.interstitial;

import android.content.Context;
import io.presage.common.AdConfig;

public class PresageInterstitial {
	private final AdConfig adConfig;
	private PresageInterstitialCallback callback;
	private boolean loaded;
	public PresageInterstitial(Context context, AdConfig adConfig) {
	  this.adConfig = adConfig;
	}
	public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) {
	  callback = interstitialCallback;
	}
	public void load() {
	  loaded = true;
	  if (callback != null) {
	    callback.onAdAvailable();
	    callback.onAdLoaded();
	  }
	}
	public boolean isLoaded() {
	  return loaded;
	}
	public void show() {
	  if (!loaded) {
	    return;
	  }
	  loaded = false;
	  if (callback != null) {
	    callback.onAdDisplayed();
	    callback.onAdClosed();
	  }
	}
}
