/*
 * Makes the first attribution check, posted by AdjustAttributionReporter.start to the main looper.
 * If Adjust already has an attribution, it schedules an AttributionReportTask and clears the
 * owner's handler and retry runnable. Otherwise it reposts the owner's pendingRetry after 5000 ms
 * while retryEnabled is set.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionTask extends SafeRunnable {
    private EventCallback listener;
    private AdjustAttributionReporter owner;

    AttributionTask(AdjustAttributionReporter o, EventCallback eventCallback) {
        this.owner = o;
        this.listener = eventCallback;
    }

    @Override
    public final void safeRun() {
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                if (attribution != null) {
                    ThreadUtil.runOnMainThread(
                            new AttributionReportTask(owner, listener, attribution));
                }
                // Clearing both owner fields ends the retry chain, because no further post is made
                // once an attribution has been seen.
                owner.mainHandler = null;
                owner.pendingRetry = null;
                // jump out
                return;
            } else {
                // Uses the same class lock as the retry runnable in AdjustAttributionReporter, so
                // the retryEnabled check and the post happen together.
                synchronized (AdjustAttributionReporter.class) {
                    // enqueue next task if needed
                    if (owner.retryEnabled) {
                        owner.mainHandler.postDelayed(owner.pendingRetry, 5000);
                    }
                }
            }
        } catch (Throwable e) {
            // do nothing
        }
    }
}
