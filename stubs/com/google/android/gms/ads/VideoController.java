/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.VideoController): the video
 * of a banner; no video plays here.
 */
package com.google.android.gms.ads;

public class VideoController {
	public boolean hasVideoContent() {
		return false;
	}
}
