/*
 * Starts a tracker with a context and a callback for its events.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface TrackerInitializer {
    void start(Context context, EventCallback eventCallback);
}
