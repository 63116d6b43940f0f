/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.placement.Placement): the placements of the game; type only here.
 */
package com.unity3d.ads.placement;

public class Placement {
}
