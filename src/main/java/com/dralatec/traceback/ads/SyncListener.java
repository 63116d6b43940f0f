package com.dralatec.traceback.ads;

/**
 * Told by ConfigManager each time the remote config has been synced.
 */
interface SyncListener {
    void onSync();
}
