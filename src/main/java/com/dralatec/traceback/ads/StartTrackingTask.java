/*
 * Main-thread task posted by AppsFlyerTracker.start that installs the listener wrapper through
 * registerListener; the same tracker must be passed so RetryTrackingTask sees the flag it sets.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class StartTrackingTask extends SafeRunnable {
    private AppsFlyerTracker tracker;
    private Context context;
    private EventCallback callback;

    StartTrackingTask(AppsFlyerTracker tracker, Context context, EventCallback callback) {
        super();
        this.tracker = tracker;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        AppsFlyerTracker.registerListener(this.tracker, this.context, this.callback);
    }
}
