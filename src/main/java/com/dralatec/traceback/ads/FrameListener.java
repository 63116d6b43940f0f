package com.dralatec.traceback.ads;

/**
 * Told on each frame while it is subscribed to FrameCallbackManager.
 */
public interface FrameListener {
    void onFrame();
}
