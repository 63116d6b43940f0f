/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.MoPubRewardedVideos): the rewarded videos; keep their listener.
 */
package com.mopub.mobileads;

public class MoPubRewardedVideos {
	private static MoPubRewardedVideoListener listener;

	public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
		listener = rewardedVideoListener;
	}
}
