/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.PresageInterstitialCallback): an interstitial's callback.
 */
package io.presage.interstitial;

public interface PresageInterstitialCallback {
	void onAdAvailable();
	void onAdNotAvailable();
	void onAdLoaded();
	void onAdNotLoaded();
	void onAdDisplayed();
	void onAdClosed();
	void onAdError(int code);
}
