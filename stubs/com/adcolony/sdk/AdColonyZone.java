/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyZone): a configured zone.
 */
package com.adcolony.sdk;

public class AdColonyZone {
	public static final int INTERSTITIAL = 0;
	public static final int REWARDED = 1;

	private final String mZoneId;
	private final boolean mRewarded;

	AdColonyZone(String zoneId, boolean rewarded) {
		mZoneId = zoneId;
		mRewarded = rewarded;
	}

	public String getZoneID() {
		return mZoneId;
	}

	public boolean isRewarded() {
		return mRewarded;
	}

	public int getZoneType() {
		return mRewarded ? REWARDED : INTERSTITIAL;
	}
}
