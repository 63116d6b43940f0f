/*
 * Wraps a completion callback so each completion is handed to the connector thread.
 * onPlayerCompleted only posts a PlayerCompletionRunnable carrying the wrapper and player, and the
 * wrapped callback runs later from that runnable.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerCompletionListener implements CompletionListenerWrapper.CompletionCallback {
    private EventBinder owner;

    PlayerCompletionListener(EventBinder binder, AdsConnectorListener connector, CompletionListenerWrapper.CompletionCallback wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public void onPlayerCompleted(CompletionListenerWrapper pl, MediaPlayer mediaPlayer) {
        agent.runOnConnectorThread(new PlayerCompletionRunnable(this, pl, mediaPlayer));
    }

    /**
     * This is package-visible so PlayerCompletionRunnable can call it.
     */
    final CompletionListenerWrapper.CompletionCallback listener;

    private AdsConnectorListener agent;
}
