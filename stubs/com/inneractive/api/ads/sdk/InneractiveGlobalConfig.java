/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveGlobalConfig): the SDK's settings; it keeps the app id.
 */
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
	private String mAppId;

	public void setAppId(String appId) {
		mAppId = appId;
	}

	public String getAppId() {
		return mAppId;
	}
}
