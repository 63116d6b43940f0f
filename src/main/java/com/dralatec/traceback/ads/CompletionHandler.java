package com.dralatec.traceback.ads;

/**
 * Told by NetworkReceiver when the device is online again.
 */
interface CompletionHandler {
    void handle();
}
