/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveAdManager): the SDK's entry; only its version here.
 */
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
	public static String getVersion() {
		return "stand-in";
	}
}
