/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.controller.listener.PlayPauseListener): type only here.
 */
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();

    void onPlay();
}
