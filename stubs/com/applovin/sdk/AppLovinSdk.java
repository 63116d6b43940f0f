/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.sdk.AppLovinSdk): the SDK's entry class, with its version field.
 */
package com.applovin.sdk;

public class AppLovinSdk {
	public static final String VERSION = "stand-in";
}
