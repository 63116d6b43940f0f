/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveInterstitialView): an interstitial of one app id: it keeps its listener; a load reports that the ad is there, a show that it was shown and then dismissed.
 */
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialView {
	public interface InneractiveInterstitialAdListener {
		void inneractiveInterstitialLoaded(InneractiveInterstitialView view);

		void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode);

		void inneractiveInterstitialShown(InneractiveInterstitialView view);

		void inneractiveInterstitialClicked(InneractiveInterstitialView view);

		void inneractiveInterstitialDismissed(InneractiveInterstitialView view);

		void inneractiveInternalBrowserDismissed(InneractiveAdView view);

		void inneractiveAdWillOpenExternalApp(InneractiveAdView view);

		void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view);
	}

	final String mAppId;
	private InneractiveInterstitialAdListener mListener;

	public InneractiveInterstitialView(String appId) {
		mAppId = appId;
	}

	public InneractiveInterstitialAdListener getInterstitialAdListener() {
		return mListener;
	}

	public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
		mListener = listener;
	}

	public void loadAd() {
		if (mListener != null) {
			mListener.inneractiveInterstitialLoaded(this);
		}
	}

	public void showAd() {
		InneractiveInterstitialAdActivity.sActiveAdListener = mListener;
		if (mListener != null) {
			mListener.inneractiveInterstitialShown(this);
			mListener.inneractiveInterstitialDismissed(this);
		}
		InneractiveInterstitialAdActivity.sActiveAdListener = null;
	}
}
