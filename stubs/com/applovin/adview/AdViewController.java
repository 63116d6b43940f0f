/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.adview.AdViewController): the banner view's controller; keeps its display listener.
 */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController {
	private AppLovinAdDisplayListener adDisplayListener;

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		adDisplayListener = listener;
	}
}
