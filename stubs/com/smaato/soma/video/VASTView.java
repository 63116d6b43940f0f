/*
 * Stand-in for the Smaato SDK (com.smaato.soma.video.VASTView): the view that plays a VAST ad; keeps the ad and its listeners, no ad content. load reports that the ad is there; show reports it shown and closed (a rewarded one also started and completed).
 */
package com.smaato.soma.video;

import com.smaato.soma.internal.vast.VASTAd;

public class VASTView {
	private final VASTAd vastAd;
	private final boolean rewardedVideo;
	private VASTAdListener vastAdListener;
	private RewardedVideoListener rewardedVideoListener;

	public VASTView(VASTAd vastAd, boolean rewardedVideo) {
		this.vastAd = vastAd;
		this.rewardedVideo = rewardedVideo;
	}

	public VASTAd getVastAd() {
		return vastAd;
	}

	public boolean isRewardedVideo() {
		return rewardedVideo;
	}

	public VASTAdListener getVastAdListener() {
		return vastAdListener;
	}

	public void setVastAdListener(VASTAdListener listener) {
		vastAdListener = listener;
	}

	public RewardedVideoListener getRewardedVideoListener() {
		return rewardedVideoListener;
	}

	public void setRewardedVideoListener(RewardedVideoListener listener) {
		rewardedVideoListener = listener;
	}

	public void load() {
		if (vastAdListener != null) {
			vastAdListener.onReadyToShow();
		}
	}

	public void show() {
		if (vastAdListener != null) {
			vastAdListener.onWillShow();
		}
		if (rewardedVideo && rewardedVideoListener != null) {
			rewardedVideoListener.onRewardedVideoStarted();
			rewardedVideoListener.onRewardedVideoCompleted();
		}
		if (vastAdListener != null) {
			vastAdListener.onWillClose();
		}
	}
}
