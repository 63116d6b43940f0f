/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveAdRequest): a request; it keeps its app id.
 */
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
	private final String mAppId;

	public InneractiveAdRequest(String appId) {
		mAppId = appId;
	}

	public String getAppId() {
		return mAppId;
	}
}
