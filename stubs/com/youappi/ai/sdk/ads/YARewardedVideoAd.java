/*
 * Stand-in for the YouAppi SDK's rewarded video (com.youappi.ai.sdk.ads.YARewardedVideoAd): no ad
 * content and no network. load reports success, or failure when the SDK has no access token; show
 * reports the ad's start, the video, the reward and the end. Callbacks come on the main thread.
 */
package com.youappi.ai.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import com.youappi.ai.sdk.YAErrorCode;

/**
 * No video plays in this stub: load succeeds only if the SDK had an access token, and show reports
 * start, video, reward and end in one main-thread pass, where the YouAppi SDK reports them as
 * playback goes.
 */
public class YARewardedVideoAd {
	public interface RewardedVideoAdListener {
		void onRewarded(String placementId);

		void onVideoStart(String placementId);

		void onVideoEnd(String placementId);

		void onVideoSkipped(String placementId, int position);

		void onCardShow(String placementId);

		void onCardClose(String placementId);

		void onCardClick(String placementId);

		void onLoadSuccess(String placementId);

		void onLoadFailure(String placementId, YAErrorCode errorCode, Exception exception);

		void onShowFailure(String placementId, YAErrorCode errorCode, Exception exception);

		void onAdStarted(String placementId);

		void onAdEnded(String placementId);
	}

	private final Handler mMain = new Handler(Looper.getMainLooper());
	private final String mPlacementId;
	private final boolean mInitialized;
	private RewardedVideoAdListener mListener = null;
	private boolean mAvailable = false;

	public YARewardedVideoAd(String placementId, boolean sdkInitialized) {
		mPlacementId = placementId;
		mInitialized = sdkInitialized;
	}

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		mListener = listener;
	}

	public void load() {
		mMain.post(new Runnable() {
			@Override
			public void run() {
				mAvailable = mInitialized;
				if (mListener == null) {
					return;
				}
				if (mInitialized) {
					mListener.onLoadSuccess(mPlacementId);
				} else {
					mListener.onLoadFailure(mPlacementId, YAErrorCode.NOT_INITIALIZED, null);
				}
			}
		});
	}

	public boolean isAvailable() {
		return mAvailable;
	}

	public void show() {
		final boolean available = mAvailable;
		mAvailable = false;
		mMain.post(new Runnable() {
			@Override
			public void run() {
				RewardedVideoAdListener listener = mListener;
				if (listener == null) {
					return;
				}
				if (!available) {
					listener.onShowFailure(mPlacementId, YAErrorCode.AD_NOT_READY, null);
					return;
				}
				listener.onAdStarted(mPlacementId);
				listener.onVideoStart(mPlacementId);
				listener.onVideoEnd(mPlacementId);
				listener.onRewarded(mPlacementId);
				listener.onAdEnded(mPlacementId);
			}
		});
	}
}
