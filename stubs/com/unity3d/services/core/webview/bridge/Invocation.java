/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.bridge.Invocation): one call from the web app to the native side; type only here.
 */
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
