/*
 * Delivers one deferred prepared event to the wrapped callback held by its PlayerPreparedListener.
 * It passes the wrapper and player captured when the event arrived.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerPreparedRunnable extends SafeRunnable {
    private PlayerPreparedListener owner;

    PlayerPreparedRunnable(PlayerPreparedListener parent, PreparedListenerWrapper source, MediaPlayer mediaPlayer) {
        this.owner = parent;
        this.hook = source;
        this.player = mediaPlayer;
    }

    @Override
    public void safeRun() {
        owner.listener.handlePrepared(hook, player);
    }

    private PreparedListenerWrapper hook;

    private MediaPlayer player;
}
