/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter): a show listener of the
 * monetization API; type only here.
 */
package com.unity3d.services.monetization.placementcontent.ads;

public class ShowAdListenerAdapter {
}
