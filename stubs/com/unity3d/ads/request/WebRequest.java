/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.request.WebRequest): a web request of the SDK; type only here.
 */
package com.unity3d.ads.request;

public class WebRequest {
}
