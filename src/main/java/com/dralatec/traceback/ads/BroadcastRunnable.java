/*
 * Runs the owning BroadcastListener's action on the connector thread with the context and intent
 * captured at receive time. The argument list is built here, at run time, and puts the listener,
 * not this runnable, first.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class BroadcastRunnable extends SafeRunnable {
    private BroadcastListener owner;

    BroadcastRunnable(BroadcastListener parent, Context receivedContext, Intent receivedIntent) {
        owner = parent;
        context = receivedContext;
        intent = receivedIntent;
    }

    @Override
    public void safeRun() {
        BroadcastListener current = owner;
        current.function.execute(current.scope, current.agent,
                EventBinder.buildArgs(current.args, new Object[] { current, context, intent })
        );
    }

    private Context context;

    private Intent intent;
}
