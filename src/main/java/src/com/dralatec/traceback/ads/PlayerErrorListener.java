package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerErrorListener implements InfoHook.Listener {
    private EventBinder owner;

    PlayerErrorListener(EventBinder binder, AdsConnectorListener connector, InfoHook.Listener wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public boolean handleInfo(InfoHook pl, MediaPlayer mediaPlayer, int i, int i2) {
        agent.runOnConnectorThread(new PlayerErrorRunnable(this, pl, mediaPlayer, i, i2));
        return false;
    }

    final InfoHook.Listener listener;

    private AdsConnectorListener agent;
}
