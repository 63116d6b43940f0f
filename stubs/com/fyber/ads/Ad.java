/*
 * Stand-in for the Fyber SDK (com.fyber.ads.Ad): an available ad of one placement and format; it keeps what it is given and can always start.
 */
package com.fyber.ads;

public class Ad {
	private final String mPlacementId;
	private final AdFormat mAdFormat;

	public Ad(String placementId, AdFormat adFormat) {
		mPlacementId = placementId;
		mAdFormat = adFormat;
	}

	public AdFormat getAdFormat() {
		return mAdFormat;
	}

	public String getPlacementId() {
		return mPlacementId;
	}

	public boolean canStart() {
		return true;
	}
}
