/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveAdManager): the SDK's entry; only its version here.
 */
package com.inneractive.api.ads.sdk;

public final class InneractiveAdManager {
	public static String getVersion() {
		return "stand-in";
	}
}
