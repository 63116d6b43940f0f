/*
 * Passes each connector status report, with its network, ad and status, on to the owner's
 * connectorStatusListener through the KeyDecodeTask hub.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {

    private KeyDecodeTask outer;

    ConnectorStatusForwarder(KeyDecodeTask hub) {
        super();
        outer = hub;
    }

    @Override
    public final void onStatusReceived(String network, String ad, String status) {
        // Reports are ignored while no listener is registered.
        if (outer.owner.connectorStatusListener != null) {
            outer.owner.connectorStatusListener.onStatusReceived(network, ad, status);
        }
    }

}
