/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.videocommon.listener.InterVideoOutListener): what a video reports to the SDK's out side.
 */
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
	void onLoadSuccess(String unitId);

	void onVideoLoadSuccess(String unitId);

	void onVideoLoadFail(String errorMsg);

	void onAdShow();

	void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);

	void onShowFail(String errorMsg);

	void onVideoAdClicked(String unitId);

	void onVideoAdClicked(boolean isClicked, String unitId);

	void onVideoComplete(String unitId);

	void onEndcardShow(String unitId);
}
