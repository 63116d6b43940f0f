package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerErrorRunnable extends SafeRunnable {
    private PlayerErrorListener owner;

    PlayerErrorRunnable(PlayerErrorListener parent, InfoListenerWrapper source, MediaPlayer mediaPlayer, int i, int i2) {
        this.owner = parent;
        this.hook = source;
        this.player = mediaPlayer;
        this.x = i;
        this.y = i2;
    }

    @Override
    public void safeRun() {
        owner.listener.handleInfo(hook, player, x, y);
    }

    private InfoListenerWrapper hook;

    private MediaPlayer player;

    private int x;

    private int y;
}
