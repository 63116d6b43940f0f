/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.WebView): the web view that runs the ad unit's script; type only here.
 */
package com.unity3d.services.core.webview;

public class WebView {
	public WebView(android.content.Context context) {
	}
}
