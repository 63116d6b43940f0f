/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.InterstitialAd): an interstitial ad of a placement; no ad content and no network. load
 * reports that an ad is there, show reports it shown and closed, to the listener that was set.
 */
package com.millennialmedia;

public class InterstitialAd {
	public static class InterstitialErrorStatus {
	}

	public interface InterstitialListener {
		void onLoaded(InterstitialAd interstitialAd);

		void onLoadFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

		void onShown(InterstitialAd interstitialAd);

		void onShowFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

		void onClosed(InterstitialAd interstitialAd);

		void onClicked(InterstitialAd interstitialAd);

		void onAdLeftApplication(InterstitialAd interstitialAd);

		void onExpired(InterstitialAd interstitialAd);
	}

	private final String placementId;
	private InterstitialListener listener;

	private InterstitialAd(String placementId) {
		this.placementId = placementId;
	}

	public static InterstitialAd createInstance(String placementId) {
		return new InterstitialAd(placementId);
	}

	public String getPlacementId() {
		return placementId;
	}

	public void setListener(InterstitialListener listener) {
		this.listener = listener;
	}

	public void load() {
		if (listener != null) {
			listener.onLoaded(this);
		}
	}

	public void show() {
		if (listener != null) {
			listener.onShown(this);
			listener.onClosed(this);
		}
	}
}
