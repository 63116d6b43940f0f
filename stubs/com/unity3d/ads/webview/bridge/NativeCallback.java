/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.webview.bridge.NativeCallback): a native callback that the web app can call, kept by its id.
 */
package com.unity3d.ads.webview.bridge;

public class NativeCallback {
	private final String mId;

	public NativeCallback(String id) {
		mId = id;
	}

	public String getId() {
		return mId;
	}
}
