/*
 * Makes the first attribution request on the main thread, then posts a RetryAttributionTask to the
 * main looper to run five seconds later. That task asks once more if Singular's flag was read but
 * no event has been sent yet.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class AttributionStartTask extends SafeRunnable {

    private SingularAttribution attribution;
    private EventCallback listener;

    AttributionStartTask(SingularAttribution singularAttribution, EventCallback callback) {
        attribution = singularAttribution;
        listener = callback;
    }

    @Override
    public final void safeRun() {
        SingularAttribution.requestAttribution(attribution, listener);

        new Handler(Looper.getMainLooper()).postDelayed(new RetryAttributionTask(attribution, listener), 5000L);
    }
}
