/*
 * Wraps a click callback so each click is re-posted to the connector thread through an anonymous
 * SafeRunnable. That runnable calls the wrapped callback with the same wrapper and view, which are
 * final so it can capture them.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TapListener implements ClickListenerWrapper.ClickCallback {
    private EventBinder owner;

    TapListener(EventBinder binder, AdsConnectorListener connector, ClickListenerWrapper.ClickCallback wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public void handleClick(final ClickListenerWrapper ui, final View view) {
        agent.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.handleClick(ui, view);
            }
        });
    }

    final ClickListenerWrapper.ClickCallback listener;

    private AdsConnectorListener agent;
}
