/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.webview.WebViewApp): the native side of the ad unit's web app: the current app, its web
 * view, configuration and native callbacks; events and method calls are taken and answered true
 * (no web app runs here).
 */
package com.unity3d.ads.webview;

/**
 * In this stub sendEvent, invokeMethod and invokeCallback only return the loaded flag and pass
 * nothing on, while the Unity Ads SDK hands each to the web app's script once it is loaded.
 */
public class WebViewApp {
	private static WebViewApp sCurrentApp;

	private final java.util.Map<String, com.unity3d.ads.webview.bridge.NativeCallback> mCallbacks = new java.util.HashMap<>();
	private boolean mWebAppLoaded;
	private boolean mWebAppInitialized;
	private WebView mWebView;
	private com.unity3d.ads.configuration.Configuration mConfiguration;

	public WebViewApp() {
	}

	public static WebViewApp getCurrentApp() {
		return sCurrentApp;
	}

	public static void setCurrentApp(WebViewApp app) {
		sCurrentApp = app;
	}

	public void setWebAppLoaded(boolean loaded) {
		mWebAppLoaded = loaded;
	}

	public boolean isWebAppLoaded() {
		return mWebAppLoaded;
	}

	public void setWebAppInitialized(boolean initialized) {
		mWebAppInitialized = initialized;
	}

	public boolean isWebAppInitialized() {
		return mWebAppInitialized;
	}

	public WebView getWebView() {
		return mWebView;
	}

	public void setWebView(WebView webView) {
		mWebView = webView;
	}

	public com.unity3d.ads.configuration.Configuration getConfiguration() {
		return mConfiguration;
	}

	public void setConfiguration(com.unity3d.ads.configuration.Configuration configuration) {
		mConfiguration = configuration;
	}

	public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
		return mWebAppLoaded;
	}

	public boolean invokeMethod(String className, String methodName, java.lang.reflect.Method callback, Object... params) {
		return mWebAppLoaded;
	}

	public boolean invokeCallback(com.unity3d.ads.webview.bridge.Invocation invocation) {
		return mWebAppLoaded;
	}

	public void addCallback(com.unity3d.ads.webview.bridge.NativeCallback callback) {
		mCallbacks.put(callback.getId(), callback);
	}

	public void removeCallback(com.unity3d.ads.webview.bridge.NativeCallback callback) {
		mCallbacks.remove(callback.getId());
	}

	public com.unity3d.ads.webview.bridge.NativeCallback getCallback(String id) {
		return mCallbacks.get(id);
	}
}
