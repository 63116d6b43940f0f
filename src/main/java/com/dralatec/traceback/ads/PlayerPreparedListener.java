/*
 * Posts each prepared event to the connector thread as a PlayerPreparedRunnable instead of calling
 * the wrapped callback in place. EventBinder.setPreparedListener installs it unless the direct
 * flag is true.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements PreparedListenerWrapper.PreparedCallback {
    private EventBinder owner;

    PlayerPreparedListener(EventBinder binder, AdsConnectorListener connector, PreparedListenerWrapper.PreparedCallback wrapped) {
        this.owner = binder;
        agent = connector;
        listener = wrapped;
    }

    @Override
    public void handlePrepared(PreparedListenerWrapper pl, MediaPlayer mediaPlayer) {
        agent.runOnConnectorThread(new PlayerPreparedRunnable(this, pl, mediaPlayer));
    }

    final PreparedListenerWrapper.PreparedCallback listener;

    private AdsConnectorListener agent;
}
