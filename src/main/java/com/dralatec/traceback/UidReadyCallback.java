/*
 * Receives the user id that getGAIDWithFallbackAsync resolves.
 */
package com.dralatec.traceback;

public interface UidReadyCallback {
    void onUidReady(String uid);
}
