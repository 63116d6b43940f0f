/*
 * Relays ad displayed and ad closed events to the owner's adListener, looked up through the
 * KeyDecodeTask hub on each call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/**
 * Listener that forwards advertisement events.
 */
final class AdListenerForwarder implements AdListener {
    private KeyDecodeTask outer;

    AdListenerForwarder(KeyDecodeTask hub) {
        outer = hub;
    }

    @Override
    public final void adDisplayed(String network, Advertising.AdType type) {
        // Events that arrive while no listener is set are dropped, not queued for later.
        if (outer.owner.adListener != null) {
            outer.owner.adListener.adDisplayed(network, type);
        }
    }

    @Override
    public final void adClosed(String network, Advertising.AdType type) {
        if (outer.owner.adListener != null) {
            outer.owner.adListener.adClosed(network, type);
        }
    }

}
