package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements PreparedHook.Listener {
    private EventBinder owner;

    PlayerPreparedListener(EventBinder binder, AdsConnectorListener connector, PreparedHook.Listener wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public void handlePrepared(PreparedHook pl, MediaPlayer mediaPlayer) {
        agent.runOnConnectorThread(new PlayerPreparedRunnable(this, pl, mediaPlayer));
    }

    final PreparedHook.Listener listener;

    private AdsConnectorListener agent;
}
