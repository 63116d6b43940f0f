package com.mopub.nativeads;

/**
 * The Traceback SDK's helper inside the MoPub native-ads package: hands the MoPub bridge a class of
 * this package that is not public. The SDK here (a stand-in) has none, so there is none to hand.
 */
public final class SoomlaBridge {
    private SoomlaBridge() {
    }

    public static Class getPackagePrivateClass() {
        return null;
    }
}
