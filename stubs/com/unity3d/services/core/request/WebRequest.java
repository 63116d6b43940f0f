/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.core.request.WebRequest): a web request of the SDK; type only here.
 */
package com.unity3d.services.core.request;

public class WebRequest {
}
