/*
 * Stand-in for the Smaato SDK (com.smaato.soma.internal.vast.VASTAd): a parsed VAST ad: its video, click-through, tracking lists and companion.
 */
package com.smaato.soma.internal.vast;

import android.net.Uri;

import java.util.List;

public class VASTAd {
	private final Uri videoUrl;
	private final String videoClickThrough;
	private final List<String> videoClickTracking;
	private final List<String> impressionTracker;
	private final CompanionAd companionAd;

	public VASTAd(Uri videoUrl, String videoClickThrough, List<String> videoClickTracking, List<String> impressionTracker, CompanionAd companionAd) {
		this.videoUrl = videoUrl;
		this.videoClickThrough = videoClickThrough;
		this.videoClickTracking = videoClickTracking;
		this.impressionTracker = impressionTracker;
		this.companionAd = companionAd;
	}

	public Uri getVideoURL() {
		return videoUrl;
	}

	public String getVideoClickThrough() {
		return videoClickThrough;
	}

	public List<String> getVideoClickTracking() {
		return videoClickTracking;
	}

	public List<String> getImpressionTracker() {
		return impressionTracker;
	}

	public CompanionAd getCompanionAd() {
		return companionAd;
	}
}
