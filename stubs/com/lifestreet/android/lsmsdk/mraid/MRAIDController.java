/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.mraid.MRAIDController): an MRAID ad's controller; keeps its placement type.
 */
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
	private final MRAIDPlacementType placementType;

	public enum MRAIDPlacementType {
		INLINE, INTERSTITIAL, MRAIDPlacementType
	}

	public MRAIDController(MRAIDPlacementType placementType) {
		this.placementType = placementType;
	}

	public MRAIDPlacementType getPlacementType() {
		return placementType;
	}

	public boolean isInterstitial() {
		return placementType == MRAIDPlacementType.INTERSTITIAL;
	}
}
