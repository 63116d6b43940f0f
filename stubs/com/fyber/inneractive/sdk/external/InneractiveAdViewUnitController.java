/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController): the banner's unit controller; it keeps its spot.
 */
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
	private InneractiveAdSpot mAdSpot;

	public InneractiveAdViewUnitController(InneractiveAdSpot adSpot) {
		mAdSpot = adSpot;
	}

	public InneractiveAdSpot getAdSpot() {
		return mAdSpot;
	}
}
