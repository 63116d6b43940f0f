package com.dralatec.traceback.ads;

/**
 * Told by EventManager when the server asks the SDK to start again.
 */
interface AuthListener {
    void onReloadRequested();
}
