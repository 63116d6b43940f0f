/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.MMSDK): keeps the app info it is given.
 */
package com.millennialmedia;

public final class MMSDK {
	private static AppInfo sAppInfo;

	private MMSDK() {
	}

	public static void setAppInfo(AppInfo appInfo) {
		sAppInfo = appInfo;
	}

	public static AppInfo getAppInfo() {
		return sAppInfo;
	}
}
