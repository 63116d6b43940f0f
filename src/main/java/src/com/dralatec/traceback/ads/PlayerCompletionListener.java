package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerCompletionListener implements CompletionHook.Listener {
    private EventBinder owner;

    PlayerCompletionListener(EventBinder binder, AdsConnectorListener connector, CompletionHook.Listener wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public void onPlayerCompleted(CompletionHook pl, MediaPlayer mediaPlayer) {
        agent.runOnConnectorThread(new PlayerCompletionRunnable(this, pl, mediaPlayer));
    }

    final CompletionHook.Listener listener;

    private AdsConnectorListener agent;
}
