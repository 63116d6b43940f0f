package com.xi.ad.interstitial;

/**
 * What AdInterstitial tells its owner.
 */
public interface IAdIListener {
	void onAdFailedToLoad();

	void onAdDidLoad();

	void onAdClosed();

	void onAdClicked();

	void onAdDisplayed();
}
