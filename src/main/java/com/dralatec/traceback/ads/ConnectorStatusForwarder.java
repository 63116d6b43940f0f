package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {

    private ListenerHub outer;

    ConnectorStatusForwarder(ListenerHub hub) {
        super();
        outer = hub;
    }

    @Override
    public final void onStatusReceived(String network, String ad, String status) {
        if (outer.outer.mConnectorStatusListener != null) {
            outer.outer.mConnectorStatusListener.onStatusReceived(network, ad, status);
        }
    }

}
