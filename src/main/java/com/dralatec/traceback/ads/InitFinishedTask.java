/*
 * Reports that init has ended by passing the stored finished flag to the core's initListener, if
 * one is set when the task runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitFinishedTask extends SafeRunnable {

    private TracebackCore manager;
    private boolean finished;

    InitFinishedTask(TracebackCore core, boolean value) {
        super();
        manager = core;
        finished = value;
    }

    @Override
    public final void safeRun() throws Exception {
        if (manager.initListener != null) {
            manager.initListener.onInitFinished(finished);
        }
    }
}
