package com.dralatec.traceback.ads;

/**
 * A listener of TouchTracker's touches.
 */
interface TouchListener {
}
