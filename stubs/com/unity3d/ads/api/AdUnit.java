/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.api.AdUnit): the web app's ad unit API; type only here.
 */
package com.unity3d.ads.api;

public class AdUnit {
}
