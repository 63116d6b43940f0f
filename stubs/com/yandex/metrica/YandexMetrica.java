/*
 * Stand-in for the Yandex Metrica SDK (com.yandex.metrica.YandexMetrica): no network. activate
 * keeps the API key, enableActivityAutoTracking the application whose activities it would track.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
	private static String sApiKey = null;
	private static Application sTrackedApplication = null;

	private YandexMetrica() {
	}

	public static void activate(Context context, String apiKey) {
		sApiKey = apiKey;
	}

	public static void enableActivityAutoTracking(Application application) {
		sTrackedApplication = application;
	}
}
