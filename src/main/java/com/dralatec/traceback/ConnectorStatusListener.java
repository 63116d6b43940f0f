/*
 * Callback set through setConnectorStatusListener, handed a network, an ad and a status string.
 */
package com.dralatec.traceback;

public interface ConnectorStatusListener {
    void onStatusReceived(String network, String ad, String status);
}
