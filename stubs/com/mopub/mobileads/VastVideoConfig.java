/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.VastVideoConfig): a VAST video's settings, kept as parsed.
 */
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no setters, unlike the SDK class, so outside this package fields stay null or false.
 */
public class VastVideoConfig {
	boolean rewardedVideo;
	String dspCreativeId;
	String clickThroughUrl;
	String networkMediaFileUrl;
	final List<VastTracker> impressionTrackers = new ArrayList<>();
	final ArrayList<VastAbsoluteProgressTracker> absoluteTrackers = new ArrayList<>();
	final List<VastTracker> completeTrackers = new ArrayList<>();

	public boolean isRewardedVideo() {
		return rewardedVideo;
	}

	public String getDspCreativeId() {
		return dspCreativeId;
	}

	public String getClickThroughUrl() {
		return clickThroughUrl;
	}

	public String getNetworkMediaFileUrl() {
		return networkMediaFileUrl;
	}

	public List<VastTracker> getImpressionTrackers() {
		return impressionTrackers;
	}

	public ArrayList<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
		return absoluteTrackers;
	}

	public List<VastTracker> getCompleteTrackers() {
		return completeTrackers;
	}
}
