package com.xi.ad.banner;

/**
 * What an AdBanner tells its owner.
 */
public interface IAdListener {
	void onAdDidLoad(AdBanner banner);

	void onAdFailedToLoad(AdBanner banner);

	void onAdClosed();

	void onAdClicked();
}
