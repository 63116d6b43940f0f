/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.optinvideo.PresageOptinVideoCallback): an opt-in video's callback.
 */
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.PresageInterstitialCallback;

public interface PresageOptinVideoCallback extends PresageInterstitialCallback {
	void onAdRewarded(RewardItem rewardItem);
}
