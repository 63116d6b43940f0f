/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.MoPubInterstitial): an interstitial; keeps its listener.
 */
package com.mopub.mobileads;

/**
 * Lacks the SDK's load and show; the listener is never called.
 */
public class MoPubInterstitial {
	private InterstitialAdListener interstitialAdListener;

	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);
		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
		void onInterstitialShown(MoPubInterstitial interstitial);
		void onInterstitialClicked(MoPubInterstitial interstitial);
		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		interstitialAdListener = listener;
	}
}
