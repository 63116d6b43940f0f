/*
 * Routes confirmed single taps from a GestureDetector to one scripted action, with the arguments
 * [this listener, event, bound...]. In direct mode it runs the action and returns the action's
 * boolean. Otherwise it posts a GestureTapRunnable and returns false at once, so the tap is
 * reported as unhandled whatever the action later decides.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    private EventBinder owner;

    GestureTapListener(EventBinder binder, List list, boolean direct, Action action, Scope scope,
                       AdsConnectorListener connector) {
        this.owner = binder;
        args = list;
        runDirectly = direct;
        function = action;
        this.scope = scope;
        agent = connector;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        List allArgs = new ArrayList(Arrays.asList(this, ev));
        allArgs.addAll(args);

        if (runDirectly) {
            return function.execute(scope, agent, allArgs).asBoolean();
        } else {
            agent.runOnConnectorThread(new GestureTapRunnable(this, allArgs));
            return false;
        }
    }

    /**
     * These are package-visible so GestureTapRunnable can read them on the connector thread.
     */
    final Action function;

    final Scope scope;

    final AdsConnectorListener agent;

    private List args;

    private boolean runDirectly;
}
