/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveAdRequest): a request for one spot; it keeps its spot id.
 */
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
	private final String mSpotId;

	public InneractiveAdRequest(String spotId) {
		mSpotId = spotId;
	}

	public String getSpotId() {
		return mSpotId;
	}
}
