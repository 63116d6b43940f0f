/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data.Offer): an offer; keeps its type and reward.
 */
package com.hyprmx.android.sdk.api.data;

public class Offer {
	public String type;
	private final int rewardQuantity;
	private final String rewardText;

	public Offer(String type, int rewardQuantity, String rewardText) {
		this.type = type;
		this.rewardQuantity = rewardQuantity;
		this.rewardText = rewardText;
	}

	public int getRewardQuantity() {
		return rewardQuantity;
	}

	public String getRewardText() {
		return rewardText;
	}
}
