package com.hyprmx.android.sdk.api.data;

/**
 * The Traceback SDK's helper inside HyprMX's data package: reads an ad's package-private id and
 * parameters for the HyprMX bridge.
 */
public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static Object ｋ(Ad ad) {
        return ad.id;
    }

    public static Object ﻐ(Ad ad) {
        return ad.params;
    }
}
