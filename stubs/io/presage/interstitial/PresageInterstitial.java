/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.PresageInterstitial): an interstitial; keeps its callback.
 */
package io.presage.interstitial;

public class PresageInterstitial {
	private PresageInterstitialCallback callback;

	public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) {
		callback = interstitialCallback;
	}
}
