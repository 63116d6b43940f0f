/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.R): the SDK's resource ids that the code reads.
 */
package com.fyber.inneractive.sdk;

public final class R {
	public static final class id {
		public static int inneractive_webview_mraid = 0x7f0b0001;
	}
}
