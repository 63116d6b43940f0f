/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.internal.settings.AdSdkVersion):
 * the SDK's version.
 */
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
	public static final String BUILD = "stand-in";
}
