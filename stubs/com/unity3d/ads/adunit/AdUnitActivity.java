/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.adunit.AdUnitActivity): the activity that shows an ad unit; type only here.
 */
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
