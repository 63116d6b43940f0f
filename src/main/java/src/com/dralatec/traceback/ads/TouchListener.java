package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchListener implements TouchHook.Listener {
    private EventBinder owner;

    TouchListener(EventBinder binder, AdsConnectorListener connector, TouchHook.Listener wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public boolean handleTouch(final TouchHook el, final View view, final MotionEvent mv) {
        agent.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.handleTouch(el, view, mv);
            }
        });
        return false;
    }

    final TouchHook.Listener listener;

    private AdsConnectorListener agent;
}
