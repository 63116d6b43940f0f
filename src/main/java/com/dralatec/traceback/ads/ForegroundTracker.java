package com.dralatec.traceback.ads;

/**
 * Told when the app's task leaves the front (stopTracking) and when it is back (startTracking).
 */
public interface ForegroundTracker {
    void startTracking();

    void stopTracking();
}
