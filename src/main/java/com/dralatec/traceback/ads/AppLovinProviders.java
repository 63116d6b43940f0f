package com.dralatec.traceback.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;
import com.dralatec.traceback.IAgent;

/** The providers of AppLovin's SDK and of its MAX mediation: both are served by one bridge. */
final class AppLovinProviders {
    private AppLovinProviders() {
    }

    /** Finds AppLovin's SDK and builds its bridge. */
    static class AppLovinNames extends BridgeProvider {
        @Override
        public Class getSdkClass() {
            return AppLovinSdk.class;
        }

        @Override
        public SdkBridge createAdapter(IAgent agent) {
            return new AppLovinBridge(getName(), agent);
        }
    }

    /** The same for AppLovin's MAX mediation. */
    static final class MediationNames extends AppLovinNames {
        @Override
        public Class getSdkClass() {
            return MaxAd.class;
        }
    }
}
