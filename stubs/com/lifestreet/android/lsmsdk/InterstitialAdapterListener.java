/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.InterstitialAdapterListener): an interstitial adapter's listener.
 */
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
	void onReceiveInterstitialAd(Object ad);
	void onFailedToReceiveInterstitialAd(Object ad);
	void onPresentInterstitialScreen(Object ad);
	void onDismissInterstitialScreen(Object ad);
	void onLeaveApplicationInterstitial(Object ad);
	void onClickInterstitialAd(Object ad);
	void onReceiveCustomMethod(String method, String argument) throws AdapterException;
	void onDestroyCustomEventAdapter(String name);
}
