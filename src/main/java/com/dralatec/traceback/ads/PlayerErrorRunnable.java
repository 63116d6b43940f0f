/*
 * Calls the owning PlayerErrorListener's wrapped callback with the wrapper, the player, and the
 * what and extra codes copied at event time. Nothing reads the boolean the callback returns.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerErrorRunnable extends SafeRunnable {
    private PlayerErrorListener owner;

    PlayerErrorRunnable(PlayerErrorListener parent, InfoListenerWrapper source, MediaPlayer mediaPlayer, int what, int extra) {
        this.owner = parent;
        this.hook = source;
        this.player = mediaPlayer;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void safeRun() {
        owner.listener.handleInfo(hook, player, what, extra);
    }

    private InfoListenerWrapper hook;

    private MediaPlayer player;

    private int what;

    private int extra;
}
