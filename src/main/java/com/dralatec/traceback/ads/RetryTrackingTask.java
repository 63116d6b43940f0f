/*
 * Runs the fallback path once start has waited 5000 ms. When the wrapper is registered but nothing
 * has been delivered, it sends the map from loadStoredParams. While that throws a RuntimeException
 * and fewer than 20 attempts have been made, it posts itself again every 5000 ms, so attempts can
 * run from about 5 s up to about 100 s after start.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

// Sends stored referrer data when no conversion callback arrived, retrying up to 20 times.
final class RetryTrackingTask extends SafeRunnable {
    private AppsFlyerTracker tracker;
    private Context context;
    private EventCallback callback;

    RetryTrackingTask(AppsFlyerTracker tracker, Context context, EventCallback callback) {
        super();
        this.tracker = tracker;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (AppsFlyerTracker.isListenerRegistered(this.tracker) && !AppsFlyerTracker.isInitialized(this.tracker)) {
            try {
                AppsFlyerTracker.incrementRetryCount(this.tracker);
                AppsFlyerTracker.sendConversion(this.tracker, this.context, AppsFlyerTracker.loadStoredParams(this.context), this.callback);
            } catch (Exception e) {
                if (e instanceof RuntimeException && AppsFlyerTracker.getRetryCount(this.tracker) < 20) {
                    // The no-argument Handler binds to the current thread's looper, which is the
                    // main looper here because start posts this task there.
                    new Handler().postDelayed(this, 5000);
                }
            }
        }
    }
}
