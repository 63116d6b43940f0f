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

        final SingularAttribution singularAttribution = attribution;
        final EventCallback callback = listener;
        final Looper looper = Looper.getMainLooper();
        final Handler handler = new Handler(looper);
        RetryAttributionTask retryTask = new RetryAttributionTask(singularAttribution, callback);
        handler.postDelayed(retryTask, 5000L);
    }
}
