package com.amazon.device.ads;

/**
 * The Traceback SDK's helper inside the Amazon ads package: reads the app key that the SDK keeps
 * package-private, for the Amazon bridge.
 */
public final class SoomlaBridge {
    private SoomlaBridge() {
    }

    public static String getAppKey() {
        return AdRegistration.getAppKey();
    }
}
