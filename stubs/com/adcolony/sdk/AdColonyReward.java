/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyReward): one unit of the zone's reward, granted.
 */
package com.adcolony.sdk;

public class AdColonyReward {
	private final String mZoneId;

	AdColonyReward(String zoneId) {
		mZoneId = zoneId;
	}

	public int getRewardAmount() {
		return 1;
	}

	public String getRewardName() {
		return "reward";
	}

	public String getZoneID() {
		return mZoneId;
	}

	public boolean success() {
		return true;
	}
}
