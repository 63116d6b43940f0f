/*
 * Forwards each received broadcast to one scripted action, with the arguments [this receiver,
 * context, intent, bound arguments] built by EventBinder.buildArgs. In direct mode the action runs
 * inside onReceive. Otherwise a BroadcastRunnable is posted to the connector thread and builds the
 * same list there.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class BroadcastListener extends BroadcastReceiver {
    private EventBinder owner;

    BroadcastListener(EventBinder binder, boolean direct, Action action, Scope scope,
                      AdsConnectorListener connector, List list) {
        this.owner = binder;
        runDirectly = direct;
        function = action;
        this.scope = scope;
        agent = connector;
        args = list;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (runDirectly) {
            function.execute(scope, agent, EventBinder.buildArgs(args, new Object[] { this, context, intent }));
        } else {
            agent.runOnConnectorThread(new BroadcastRunnable(this, context, intent));
        }
    }

    /**
     * These fields are non-private so BroadcastRunnable can read them at run time.
     */
    final Action function;

    final Scope scope;

    final AdsConnectorListener agent;

    final List args;

    private boolean runDirectly;
}
