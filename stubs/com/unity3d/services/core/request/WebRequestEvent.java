/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.core.request.WebRequestEvent): the events of a web request.
 */
package com.unity3d.services.core.request;

public enum WebRequestEvent {
	COMPLETE, FAILED
}
