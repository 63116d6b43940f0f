/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.c.f): the SDK's ad content, as its obfuscated name has it; it keeps what it is given.
 */
package com.fyber.inneractive.sdk.c;

public class f {
	private final boolean mFullscreen;
	private final boolean mVideo;
	private final String mClickThroughUrl;

	public f(boolean fullscreen, boolean video, String clickThroughUrl) {
		mFullscreen = fullscreen;
		mVideo = video;
		mClickThroughUrl = clickThroughUrl;
	}

	public boolean isFullscreenAd() {
		return mFullscreen;
	}

	public boolean isVideoAd() {
		return mVideo;
	}

	public String getClickThroughUrl() {
		return mClickThroughUrl;
	}
}
