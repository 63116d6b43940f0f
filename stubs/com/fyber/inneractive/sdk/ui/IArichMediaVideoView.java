/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.ui.IArichMediaVideoView): the video view and what it reports.
 */
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
	public interface BaseVideoViewListener {
		void onVideoCompleted(boolean replay);

		void onVideoError(boolean fallback);
	}
}
