package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TapListener implements ClickHook.Listener {
    private EventBinder owner;

    TapListener(EventBinder binder, AdsConnectorListener connector, ClickHook.Listener wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public void handleClick(final ClickHook ui, final View view) {
        agent.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.handleClick(ui, view);
            }
        });
    }

    final ClickHook.Listener listener;

    private AdsConnectorListener agent;
}
