/*
 * Stand-in for the Smaato SDK (com.smaato.soma.VideoListener): the listener of a video player.
 */
package com.smaato.soma;

import com.smaato.soma.exception.StartingVideoFailed;

public interface VideoListener {
	void onVideoPrepared(VideoInterface video) throws StartingVideoFailed;

	void onVideoFinished(VideoInterface video);
}
