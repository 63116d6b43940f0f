/*
 * Main-thread step that hands the id fetched by UidFetchTask to that task's callback, unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UidPostTask extends SafeRunnable {
    private UidFetchTask owner;
    private String uid;

    UidPostTask(UidFetchTask task, String id) {
        super();
        owner = task;
        uid = id;
    }

    @Override
    public final void safeRun() {
        owner.callback.onUidReady(uid);
    }
}
