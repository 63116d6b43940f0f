/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads2.UnityAds): the older SDK's main class; type only here.
 */
package com.unity3d.ads2;

public class UnityAds {
}
