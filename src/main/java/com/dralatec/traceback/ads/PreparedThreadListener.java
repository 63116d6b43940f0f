/*
 * Wraps a seek callback so each seek-complete event is re-posted to the connector thread through
 * an anonymous SafeRunnable. That runnable calls the wrapped callback with the same wrapper and
 * player. Both parameters are final so the runnable can capture them.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedThreadListener implements SeekListenerWrapper.SeekCallback {
    private EventBinder owner;

    PreparedThreadListener(EventBinder binder, AdsConnectorListener connector, SeekListenerWrapper.SeekCallback wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public void handleSeekComplete(final SeekListenerWrapper pl, final MediaPlayer mediaPlayer) {
        agent.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.handleSeekComplete(pl, mediaPlayer);
            }
        });
    }

    final SeekListenerWrapper.SeekCallback listener;

    private AdsConnectorListener agent;
}
