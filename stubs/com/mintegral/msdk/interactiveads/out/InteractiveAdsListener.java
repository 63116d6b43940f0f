/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.interactiveads.out.InteractiveAdsListener): what an interactive ad reports.
 */
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
	void onInteractivelLoadSuccess(int restype);

	void onInterActiveMaterialLoadSuccess();

	void onInteractiveLoadFail(String errorMsg);

	void onInteractiveShowSuccess();

	void onInteractiveShowFail(String errorMsg);

	void onInteractiveClosed();

	void onInteractiveAdClick();

	void onInteractivePlayingComplete(boolean isComplete);
}
