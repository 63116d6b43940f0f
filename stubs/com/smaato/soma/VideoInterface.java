/*
 * Stand-in for the Smaato SDK (com.smaato.soma.VideoInterface): a video player as the SDK drives it.
 */
package com.smaato.soma;

public interface VideoInterface {
	enum VideoState { EMPTY, RUNNING, PAUSED, STOPPED, FINISHED }

	void start();

	void stop();

	void pause();

	VideoState getState();
}
