/*
 * Bridges the Unity Ads SDK into the AdAdapter flow for interstitial and rewarded placements, with
 * SDK events routed back to adapters by placement id. The SDK is initialized once per process with
 * one static listener. activate registers each instance in a static slot for its network type so
 * the listener can find it, and releaseAd clears that slot. Loading is left to the SDK, so load
 * calls only trigger init, and readiness is checked through UnityAds.isReady. Ready events that
 * arrive while no adapter holds the placement are recorded through markPlacementId and read back
 * by isPreLoaded.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

public final class UnityAdsAdapter extends AdAdapter {

	public final static String SDK_NAME = "UnityAds";
	public final static String SDK_CLASS_NAME = "com.unity3d.ads.UnityAds";

	private final static String TAG = "UnityAdsAdapter";

	private static UnityAdsAdapter sInterInstance = null;
	private static UnityAdsAdapter sRewardedInstance = null;
	private static boolean sInitialized = false;

	/**
	 * Shared by every instance; it only receives events once init has handed it to
	 * UnityAds.initialize.
	 */
	static final IUnityAdsListener sUnityAdsListener = new IUnityAdsListener() {
		
		@Override
		public void onUnityAdsReady(String placementId) {
			XILog.d(TAG, "onUnityAdsReady " + placementId);
			// getInstance returns null when no active adapter uses this placement, for example
			// when the SDK reports readiness before activate has run.
			final UnityAdsAdapter instance = UnityAdsAdapter.getInstance(placementId);
			if (instance != null) {
				instance.handleAdLoaded();
			} else {
				XILog.d(TAG, "Video " + placementId + " PreLoaded");
				// With no adapter waiting, the ready state is recorded so isPreLoaded can report
				// it later.
				markPlacementId(AdNetwork.UNITY_ADS_CODE, placementId, true);
			}
		}
		
		@Override
		public void onUnityAdsStart(String placementId) {
			XILog.d(TAG, "onUnityAdsStart " + placementId);
			final UnityAdsAdapter instance = UnityAdsAdapter.getInstance(placementId);
			if (instance != null) {
				instance.handleAdShown();
			}
		}
		
		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
			XILog.d(TAG, "onUnityAdsFinish " + placementId + " " + result);
			final UnityAdsAdapter instance = UnityAdsAdapter.getInstance(placementId);
			if (instance != null) {
				// A rewarded placement reports the reward first, only for a completed view, and
				// then the close.
				if (isRewardedEvent(placementId) && result == UnityAds.FinishState.COMPLETED) {
					instance.handleAdRewarded();
				}
				instance.handleAdClosed();
			}
		}
		
		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			// Errors are only logged; no adapter is notified from this callback.
			XILog.w(TAG, "onUnityAdsError " + error + " " + message);
		}

	};
	
	@Override
	public String getSdkVersion() {
		return UnityAds.getVersion();
	}

	@Override
	public int getSupportedNetworkTypes() {
		return 6;
	}

	@Override
	public boolean isPreLoaded() {
		// True only if a ready event for param2() was recorded and not cleared since by showAd or
		// isAdPlayable.
		return isPlacementLoaded(param2());
	}

	@Override
	public boolean isAutoLoad() {
		return true;
	}

	public UnityAdsAdapter(AdNetworkSettings settings, Activity activity) {
		super(settings, activity);
	}
	
	@Override
	public void onCreate(final Activity activity, final AdNetworkSettings networkSettings) {
		UnityAds.setDebugMode(XILog.sdkLogEnabled());
	}
	
	private static boolean isRewardedEvent(String placementId) {
		return sRewardedInstance != null && sRewardedInstance.param2().equals(placementId);
	}
	
	/**
	 * The rewarded slot is checked first, so if both adapters use the same placement id every
	 * event goes to the rewarded adapter.
	 */
	private static UnityAdsAdapter getInstance(String placementId) {
		return sRewardedInstance != null && sRewardedInstance.param2().equals(placementId)
				? sRewardedInstance
				: sInterInstance != null && sInterInstance.param2().equals(placementId)
						? sInterInstance
								: null;
	}
	
	private void init(final Activity activity) {
		// sInitialized is static, so only the first adapter to load initializes the SDK, using its
		// own param1; later adapters reuse that session.
		if (!sInitialized) {
			final AdNetworkSettings networkSettings = getNetworkSettings();
			XILog.d(TAG, "Init UnityAds: [" + networkSettings.param1 + "] Placement Ids: " + getPlacementIdsString());
			UnityAds.initialize(activity, networkSettings.param1, sUnityAdsListener);
			sInitialized = true;
		}
	}
	
	private boolean isAdPlayable() {
		// Before init the stored preload flag is left alone; after init a not-ready answer clears
		// it.
		final boolean isPlayable = sInitialized && UnityAds.isReady(param2()); 
		if (sInitialized && !isPlayable) {
			markPlacementId(param2(), false);
		}
		return isPlayable;
	}
	
	private void showAd(Activity activity) {
		// The preload flag is cleared first so a shown video is not reported as preloaded again
		// until a new ready event arrives.
		markPlacementId(param2(), false);
		if (isAdPlayable()) {
			UnityAds.show(activity, param2());
		} else {
			XILog.w(TAG, "showAd " + getNetworkTypeString() + " is not Loaded");
			// A placement that is not ready at show time is reported as a load failure.
			handleAdLoadFailed();
		}
	}
	
	@Override
	public boolean loadInterstitialAd(Activity activity) {
		init(activity);
		// Returns true without a request, because the SDK loads placements itself and
		// onUnityAdsReady reports the result.
		return true;
	}

	@Override
	public boolean showInterstitialAd(Activity activity) {
		showAd(activity);
		return true;
	}

	@Override
	public boolean isInterstitialAdLoaded() {
		return isAdPlayable();
	}

	@Override
	public boolean loadRewardedVideoAd(Activity activity) {
		init(activity);
		return true;
	}

	@Override
	public boolean showRewardedVideoAd(Activity activity) {
		showAd(activity);
		return true;
	}

	@Override
	public boolean isRewardedVideoAdLoaded() {
		return isAdPlayable();
	}

	@Override
	public void activate() {
		super.activate();
		
		// Only interstitial and rewarded types take a slot; any other type leaves both slots
		// unchanged.
		switch (getNetworkType()) {
			case AD_NETWORK_INTER:
				sInterInstance = this;
				break;
			case AD_NETWORK_REWARDED:
				sRewardedInstance = this;
				break;
		}
	}
	

	@Override
	public void releaseAd() {
		switch (getNetworkType()) {
			case AD_NETWORK_INTER:
				sInterInstance = null;
				break;
			case AD_NETWORK_REWARDED:
				sRewardedInstance = null;
				break;
		}
	}
}
