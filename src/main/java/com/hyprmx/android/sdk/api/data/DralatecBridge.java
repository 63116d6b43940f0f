package com.hyprmx.android.sdk.api.data;

/**
 * The Traceback SDK's helper inside HyprMX's data package: reads an ad's package-private id and
 * parameters for the HyprMX bridge.
 */
public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static Object getId(Ad ad) {
        return ad.id;
    }

    public static Object getParams(Ad ad) {
        return ad.params;
    }
}
