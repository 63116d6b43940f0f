package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerPreparedRunnable extends SafeRunnable {
    private PlayerPreparedListener owner;

    PlayerPreparedRunnable(PlayerPreparedListener parent, PreparedHook source, MediaPlayer mediaPlayer) {
        this.owner = parent;
        this.hook = source;
        this.player = mediaPlayer;
    }

    @Override
    public void safeRun() {
        owner.listener.handlePrepared(hook, player);
    }

    private PreparedHook hook;

    private MediaPlayer player;
}
