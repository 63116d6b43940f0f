package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * NotifyRunnable class used by the FetchTask class to deliver the EventRecord on the main thread.
 */
final class NotifyRunnable extends SafeRunnable {

    private FetchTask outerTask;
    private ResponseListener callback;
    private EventRecord result;

    /**
     * Initializes a new instance of the NotifyRunnable class.
     */
    NotifyRunnable(FetchTask outerTask, ResponseListener callback, EventRecord result) {
        super();
        this.outerTask = outerTask;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void safeRun() throws Exception {
        {
            this.callback.onResponse(this.result);
        }
    }
}
