/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.MoPubInterstitial): an interstitial; keeps its listener, a load reports that it is there, a show its start and end.
 */
package com.mopub.mobileads;

public class MoPubInterstitial {
	private InterstitialAdListener interstitialAdListener;
	private boolean ready;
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
	public InterstitialAdListener getInterstitialAdListener() {
	  return interstitialAdListener;
	}
	public void load() {
	  ready = true;
	  if (interstitialAdListener != null) {
	    interstitialAdListener.onInterstitialLoaded(this);
	  }
	}
	public boolean show() {
	  if (!ready || interstitialAdListener == null) {
	    return false;
	  }
	  ready = false;
	  interstitialAdListener.onInterstitialShown(this);
	  interstitialAdListener.onInterstitialDismissed(this);
	  return true;
	}
}
