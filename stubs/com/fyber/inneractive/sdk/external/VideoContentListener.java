/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.VideoContentListener): what a video's content reports.
 */
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
	void onProgress(int totalDurationInMsec, int positionInMsec);

	void onCompleted();

	void onPlayerError();
}
