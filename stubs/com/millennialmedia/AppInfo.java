/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.AppInfo): the app's settings given to the SDK; keeps its site id.
 */
package com.millennialmedia;

public class AppInfo {
	private String siteId;

	public AppInfo setSiteId(String siteId) {
		this.siteId = siteId;
		return this;
	}

	public String getSiteId() {
		return siteId;
	}
}
