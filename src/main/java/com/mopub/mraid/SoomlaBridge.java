package com.mopub.mraid;

/**
 * The Traceback SDK's helper inside the MoPub MRAID package: reads an MRAID bridge's package-private
 * click flag for the MoPub bridge.
 */
public final class SoomlaBridge {
    private SoomlaBridge() {
    }

    public static boolean isClicked(MraidBridge bridge) {
        return bridge.clicked;
    }
}
