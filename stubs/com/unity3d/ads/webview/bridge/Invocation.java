/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.webview.bridge.Invocation): one call from the web app to the native side; type only here.
 */
package com.unity3d.ads.webview.bridge;

public class Invocation {
}
