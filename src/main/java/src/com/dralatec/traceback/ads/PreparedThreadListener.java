package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedThreadListener implements SeekCompleteHook.Listener {
    private EventBinder owner;

    PreparedThreadListener(EventBinder binder, AdsConnectorListener connector, SeekCompleteHook.Listener wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public void handleSeekComplete(final SeekCompleteHook pl, final MediaPlayer mediaPlayer) {
        agent.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.handleSeekComplete(pl, mediaPlayer);
            }
        });
    }

    final SeekCompleteHook.Listener listener;

    private AdsConnectorListener agent;
}
