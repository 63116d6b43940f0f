/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.Campaign): one ad of a native load; it keeps its package name.
 */
package com.mintegral.msdk.out;

public class Campaign {
	private String mPackageName;

	public String getPackageName() {
		return mPackageName;
	}

	public void setPackageName(String packageName) {
		mPackageName = packageName;
	}
}
