/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.adview.AppLovinInterstitialAdDialog): the interstitial dialog; keeps its click and playback listeners.
 */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
	private AppLovinAdClickListener adClickListener;
	private AppLovinAdVideoPlaybackListener adVideoPlaybackListener;

	public void setAdClickListener(AppLovinAdClickListener listener) {
		adClickListener = listener;
	}

	public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
		adVideoPlaybackListener = listener;
	}
}
