/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.MaxAdListener): the MAX ad listener.
 */
package com.applovin.mediation;

public interface MaxAdListener {
	void onAdLoaded(MaxAd ad);
	void onAdLoadFailed(String adUnitId, int errorCode);
	void onAdDisplayed(MaxAd ad);
	void onAdHidden(MaxAd ad);
	void onAdClicked(MaxAd ad);
	void onAdDisplayFailed(MaxAd ad, int errorCode);
}
