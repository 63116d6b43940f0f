/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.adview.AppLovinAdViewDisplayErrorCode): why a banner could not be shown.
 */
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
	UNSPECIFIED
}
