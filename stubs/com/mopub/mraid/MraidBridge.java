/*
 * Stand-in for the MoPub SDK (com.mopub.mraid.MraidBridge): the MRAID bridge; whether its ad was clicked.
 */
package com.mopub.mraid;

public class MraidBridge {
	boolean clicked;

	public interface MraidWebView {
	}

	public interface MraidBridgeListener {
	}
}
