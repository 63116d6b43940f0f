package com.dralatec.traceback.ads;

/**
 * A connector as its DralatecConnector sees it: told when the web-view script has loaded, and
 * unregistered and released at shutdown.
 */
public interface AdsEventSource {
    void onWebViewLoaded();

    void unregisterFromAllEvents();

    void release();
}
