/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.sdk.AppLovinAdSize): the ad sizes.
 */
package com.applovin.sdk;

public class AppLovinAdSize {
	public static final AppLovinAdSize BANNER = new AppLovinAdSize();
	public static final AppLovinAdSize LEADER = new AppLovinAdSize();
	public static final AppLovinAdSize MREC = new AppLovinAdSize();
}
