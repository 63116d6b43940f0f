/*
 * Looks up the device unique id on whichever thread runs this task, then posts a UidPostTask to
 * the main looper so the callback runs on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class UidFetchTask extends SafeRunnable {

    /**
     * Package-visible so UidPostTask can reach the callback.
     */
    final UidReadyCallback callback;
    private Context context;
    private TracebackCore manager;

    UidFetchTask(TracebackCore core, Context context, UidReadyCallback callback) {
        super();
        manager = core;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        String uid = DeviceInfo.getDeviceUniqueId(context);
        new Handler(Looper.getMainLooper()).post(new UidPostTask(this, uid));
    }

}
