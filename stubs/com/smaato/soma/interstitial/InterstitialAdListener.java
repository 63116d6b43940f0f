/*
 * Stand-in for the Smaato SDK (com.smaato.soma.interstitial.InterstitialAdListener): the listener of an interstitial ad.
 */
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
	void onReadyToShow();

	void onWillShow();

	void onWillOpenLandingPage();

	void onWillClose();

	void onFailedToLoadAd();
}
