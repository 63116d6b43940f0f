package com.inneractive.api.ads.sdk;

/**
 * The Traceback SDK's own reach into the older Inneractive SDK's package: what the Inneractive
 * bridge reads there that the SDK keeps package-private.
 */
public final class DralatecBridge {

    /** The app id the interstitial was made for. */
    public static String getAppId(InneractiveInterstitialView view) {
        return view.mAppId;
    }

    /** The activity that shows the interstitials. */
    public static Class getInterstitialActivityClass() {
        return InneractiveInterstitialAdActivity.class;
    }
}
