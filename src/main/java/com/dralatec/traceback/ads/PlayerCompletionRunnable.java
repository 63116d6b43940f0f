/*
 * Calls the wrapped completion callback of its PlayerCompletionListener with the wrapper and
 * player captured when the completion arrived. It runs on whichever thread the connector uses for
 * posted work.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerCompletionRunnable extends SafeRunnable {
    private PlayerCompletionListener owner;

    PlayerCompletionRunnable(PlayerCompletionListener parent, CompletionListenerWrapper source, MediaPlayer mediaPlayer) {
        this.owner = parent;
        this.hook = source;
        this.player = mediaPlayer;
    }

    @Override
    public void safeRun() {
        owner.listener.onPlayerCompleted(hook, player);
    }

    private CompletionListenerWrapper hook;

    private MediaPlayer player;
}
