/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.view.vastplayer.VastPlayerListener): type only here.
 */
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VastPlayerListener {
    void onPrepared();

    void onSuccess(boolean success);

    void onTouch();

    void onFailure(String message);

    void onTime(int position, int duration);

    void onPlayPauseListenerCreated(PlayPauseListener listener);

    void onMediaFileFound(MediaFile mediaFile);
}
