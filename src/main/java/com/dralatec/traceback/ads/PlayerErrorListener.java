/*
 * Defers an info-style callback, registered as a player error listener, to the connector thread.
 * It returns false at once. The wrapped callback's boolean result comes later and is never passed
 * back to the player.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerErrorListener implements InfoListenerWrapper.InfoCallback {
    private EventBinder owner;

    PlayerErrorListener(EventBinder binder, AdsConnectorListener connector, InfoListenerWrapper.InfoCallback wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public boolean handleInfo(InfoListenerWrapper pl, MediaPlayer mediaPlayer, int what, int extra) {
        agent.runOnConnectorThread(new PlayerErrorRunnable(this, pl, mediaPlayer, what, extra));
        return false;
    }

    final InfoListenerWrapper.InfoCallback listener;

    private AdsConnectorListener agent;
}
