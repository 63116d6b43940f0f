/*
 * Stand-in for the Flurry SDK (com.flurry.android.FlurryAgent): no analytics and no network;
 * init keeps the api key and starts the session, which the listener hears.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
	private static String sApiKey;

	public static String getReleaseVersion() {
		return "stand-in";
	}

	public static void init(Context context, String apiKey, FlurryAgentListener listener) {
		sApiKey = apiKey;
		if (listener != null) {
			listener.onSessionStarted();
		}
	}
}
