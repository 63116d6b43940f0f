/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveVideoProgressListener): what a video reports of its progress.
 */
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
	void onProgressVideoInSeconds(int progress, int duration);
}
