/*
 * Wraps a touch callback so each touch is handled on the connector's thread rather than where it
 * arrives. handleTouch queues the wrapped callback with the same wrapper, view and event, then
 * returns false at once, so the touch is reported as not consumed whatever the wrapped callback
 * returns.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class BinderTouchListener implements TouchListenerWrapper.TouchCallback {
    private EventBinder owner;

    BinderTouchListener(EventBinder binder, AdsConnectorListener connector, TouchListenerWrapper.TouchCallback wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public boolean handleTouch(final TouchListenerWrapper el, final View view, final MotionEvent mv) {
        agent.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.handleTouch(el, view, mv);
            }
        });
        return false;
    }

    final TouchListenerWrapper.TouchCallback listener;

    private AdsConnectorListener agent;
}
