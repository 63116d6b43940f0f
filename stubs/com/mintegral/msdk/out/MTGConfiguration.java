/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MTGConfiguration): the SDK's build settings; only its version here.
 */
package com.mintegral.msdk.out;

public final class MTGConfiguration {
	public static final String SDK_VERSION = "stand-in";
}
