/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.WebViewEventCategory): the categories of events sent to the web app.
 */
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
	ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
