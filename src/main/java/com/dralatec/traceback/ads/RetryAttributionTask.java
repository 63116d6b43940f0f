/*
 * Retries the attribution request after the start delay, but only when Singular's flag has been
 * read and no event has been delivered yet.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetryAttributionTask extends SafeRunnable {
    private SingularAttribution attribution;
    private EventCallback listener;

    RetryAttributionTask(SingularAttribution singularAttribution, EventCallback listener) {
        this.attribution = singularAttribution;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        if (SingularAttribution.isSingularChecked(attribution) && !SingularAttribution.isEventSent(attribution)) {
            try {
                // The count is raised before each request, so it counts attempts, not failures.
                SingularAttribution.incrementRetryCount(attribution);
                SingularAttribution.requestAttribution(attribution, listener);
                return;
            } catch (Exception exception) {
                // Only a RuntimeException reschedules this task, and only while fewer than 20
                // retries are counted. A request that returns normally is not repeated here.
                if (exception instanceof RuntimeException && SingularAttribution.getRetryCount(attribution) < 20) {
                    // new Handler() uses the looper of the current thread, which is the main
                    // looper this task was posted to.
                    new Handler().postDelayed(this, 5000L);
                }
                return;
            }
        }
    }
}
