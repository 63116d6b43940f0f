/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.adview.AppLovinAdView): the banner view; keeps its controller.
 */
package com.applovin.adview;

public class AppLovinAdView {
	private final AdViewController adViewController = new AdViewController();

	public AdViewController getAdViewController() {
		return adViewController;
	}
}
