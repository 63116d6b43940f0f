/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.request.WebRequestEvent): the events of a web request.
 */
package com.unity3d.ads.request;

public enum WebRequestEvent {
	COMPLETE, FAILED
}
