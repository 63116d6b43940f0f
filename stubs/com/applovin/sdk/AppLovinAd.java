/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.sdk.AppLovinAd): an ad the SDK has loaded.
 */
package com.applovin.sdk;

public interface AppLovinAd {
	long getAdIdNumber();
	AppLovinAdSize getSize();
	AppLovinAdType getType();
	String getZoneId();
	boolean isVideoAd();
}
