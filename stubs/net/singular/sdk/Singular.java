/*
 * Stand-in for the Singular SDK (net.singular.sdk.Singular): no network. It is initialized
 * once init is called, and hands an empty attribution to whoever asks.
 */
package net.singular.sdk;

import android.content.Context;

import org.json.JSONObject;

public class Singular {
    private static boolean initialized;

    public static void init(Context context, String apiKey, String secret) {
        initialized = true;
    }

    public static void getAttributionData(AttributionDataHandler handler) {
        handler.handle(new JSONObject());
    }
}
