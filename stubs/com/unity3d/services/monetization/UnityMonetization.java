/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.UnityMonetization): the monetization API; type only here.
 */
package com.unity3d.services.monetization;

public class UnityMonetization {
}
