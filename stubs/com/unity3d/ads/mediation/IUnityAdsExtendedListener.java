/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.mediation.IUnityAdsExtendedListener): UnityAds' listener with clicks and placement
 * state changes.
 */
package com.unity3d.ads.mediation;

public interface IUnityAdsExtendedListener extends com.unity3d.ads.IUnityAdsListener {
	void onUnityAdsClick(String placementId);

	void onUnityAdsPlacementStateChanged(String placementId, com.unity3d.ads.UnityAds.PlacementState oldState, com.unity3d.ads.UnityAds.PlacementState newState);
}
