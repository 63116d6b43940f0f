package com.hyprmx.android.sdk.core;

/**
 * The Traceback SDK's helper inside HyprMX's core package: hands the HyprMX bridge the SDK's
 * controller, which the SDK keeps package-private.
 */
public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static HyprMXController getController() {
        return DependencyHolder.INSTANCE.controller;
    }
}
