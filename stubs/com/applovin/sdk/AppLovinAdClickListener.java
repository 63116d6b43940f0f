/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.sdk.AppLovinAdClickListener): the click listener.
 */
package com.applovin.sdk;

public interface AppLovinAdClickListener {
	void adClicked(AppLovinAd ad);
}
