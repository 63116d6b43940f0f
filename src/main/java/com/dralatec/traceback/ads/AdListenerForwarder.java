package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/**
 * Listener that forwards advertisement events.
 */
final class AdListenerForwarder implements AdListener {
    private ListenerHub outer;

    AdListenerForwarder(ListenerHub hub) {
        outer = hub;
    }

    @Override
    public final void adDisplayed(String network, Advertising.AdType type) {
        if (outer.outer.mAdListener != null) {
            outer.outer.mAdListener.adDisplayed(network, type);
        }
    }

    @Override
    public final void adClosed(String network, Advertising.AdType type) {
        if (outer.outer.mAdListener != null) {
            outer.outer.mAdListener.adClosed(network, type);
        }
    }

}
