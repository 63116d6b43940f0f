/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.sdk.AppLovinAdType): the ad types.
 */
package com.applovin.sdk;

public class AppLovinAdType {
	public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();
}
