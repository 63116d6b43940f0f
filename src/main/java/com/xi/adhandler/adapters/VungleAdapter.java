/*
 * Connects the Vungle publisher SDK to the AdAdapter flow for interstitial and rewarded
 * placements. One static VunglePub and one static event listener serve all instances, and activate
 * and releaseAd set the interstitial or rewarded slot that the listener searches by placement id.
 * Init is asynchronous: the first load starts it, loads requested before it completes are
 * deferred, and the init callback then loads the placements still waiting. Availability updates
 * for placements with no active adapter are stored through markPlacementId for isPreLoaded. Pause
 * and resume are forwarded to the SDK once init has begun.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VungleAdapter extends AdAdapter {
	
	public final static String SDK_NAME = "Vungle";
	public final static String SDK_CLASS_NAME = "com.vungle.publisher.VunglePub";

	private final static String TAG = "VungleAdapter";
	
	private static VungleAdapter sInterInstance = null;
	private static VungleAdapter sRewardedInstance = null;
	private static final VunglePub sVunglePub = VunglePub.getInstance();
	
	/**
	 * Set when init starts rather than when it finishes; sInitCompleted tracks the SDK's success
	 * callback.
	 */
	private static AtomicBoolean sInitialized = new AtomicBoolean(false);
	private static AtomicBoolean sInitCompleted = new AtomicBoolean(false);

	private static final VungleAdEventListener sVungleListener = new VungleAdEventListener() {
		@Override
		public void onAdEnd(String placementId, boolean wasSuccessfulView,
				boolean wasCallToActionClicked) {
			XILog.d(TAG, "onAdEnd " + placementId + " wasSuccessfulView: ["
					+ wasSuccessfulView + "] wasCallToActionClicked: ["
					+ wasCallToActionClicked + "]");
			final VungleAdapter instance = VungleAdapter
					.getInstance(placementId);
			if (instance != null) {
				// Events go out in a fixed order: the reward first (only for a successful view of
				// the rewarded placement), then the click, then the close.
				if (wasSuccessfulView && isRewardedEvent(placementId)) {
					instance.handleAdRewarded();
				}

				if (wasCallToActionClicked) {
					instance.handleAdClicked();
				}
				instance.handleAdClosed();
			}
		}
        
		@Override
		public void onAdStart(String placementId) {
			XILog.d(TAG, "onAdStart " + placementId);
			final VungleAdapter instance = VungleAdapter.getInstance(placementId);
			if (instance != null) {
				instance.handleAdShown();
			}
		}
        
		@Override
		public void onUnableToPlayAd(String placementId, String reason) {
			XILog.w(TAG, "onUnableToPlayAd " + placementId  + ": [" + reason + "]");
			final VungleAdapter instance = VungleAdapter.getInstance(placementId);
			if (instance != null) {
				// The SDK refusing to play is reported as a load failure.
				instance.handleAdLoadFailed();
			}
		}

		@Override
		public void onAdAvailabilityUpdate(String placementId, boolean isAdPlayable) {
			XILog.d(TAG, "onAdAvailabilityUpdate " + placementId  + ": [" + isAdPlayable + "]");
            final VungleAdapter instance = VungleAdapter.getInstance(placementId);
            if (isAdPlayable) {
				if (instance != null) {
					instance.handleAdLoaded();
				} else {
					XILog.d(TAG, "Video " + placementId + " PreLoaded");
					markPlacementId(AdNetwork.VUNGLE_CODE, placementId, true);
				}
			} else {
				markPlacementId(AdNetwork.VUNGLE_CODE, placementId, false);
	            // Losing availability only counts as a failure while this adapter is still
	            // loading; an ad that becomes unplayable after loading just loses its preload
	            // mark.
	            if (instance != null && instance.isAdLoading()) {
					instance.handleAdLoadFailed();
				}
			}
		}
	};

	@Override
	public String getSdkVersion() {
		return readStaticString(VunglePub.class, "VERSION");
	}

	@Override
	public int getSupportedNetworkTypes() {
		return 6;
	}

	@Override
	public boolean isPreLoaded() {
		return isPlacementLoaded(param2());
	}

	@Override
	public boolean isAutoLoad() {
		return true;
	}

	public VungleAdapter(AdNetworkSettings settings, Activity activity) {
		super(settings, activity);
	}

	@Override
	public void onCreate(final Activity activity, final AdNetworkSettings networkSettings) {
		registerForAppCallbacks();
	}
	
	@Override
	public void onPause(final Activity activity) {
		// Skipped until init has started, so the SDK is not called before init.
		if (sInitialized.get()) {
			XILog.v(TAG, "Vungle.onPause");
			sVunglePub.onPause();
		}
	}
	
	@Override
	public void onResume(final Activity activity) {
		if (sInitialized.get()) {
			XILog.v(TAG, "Vungle.onResume");
			sVunglePub.onResume();
		}
	}
	
	private static boolean isRewardedEvent(String placementId) {
		return sRewardedInstance != null && sRewardedInstance.param2().equals(placementId);
	}
	
	/**
	 * Rewarded is checked first; if both slots hold the same placement id, all events go to the
	 * rewarded adapter.
	 */
	private static VungleAdapter getInstance(String placementId) {
		return sRewardedInstance != null && sRewardedInstance.param2().equals(placementId)
				? sRewardedInstance
				: sInterInstance != null && sInterInstance.param2().equals(placementId)
						? sInterInstance
								: null;
	}
	
	/**
	 * Reloads an adapter still waiting on a load unless its placement equals requested, which
	 * onSuccess has just loaded. Example: the interstitial starts init with placement A while the
	 * rewarded adapter with B calls load during init; onSuccess loads A, then B here, and skips
	 * the interstitial because A equals requested.
	 */
	private static void loadPendingPlacement(VungleAdapter instance, String requested) {
		if (instance != null && instance.isAdLoading() && !requested.equals(instance.param2())) {
			sVunglePub.loadAd(instance.param2());
		}
	}
	
	private void init(final Activity activity) {
		if (!sInitialized.get()) {
			// Set before the asynchronous call so a second load during a pending init does not
			// start another one.
			sInitialized.set(true);
			
			final AdNetworkSettings networkSettings = getNetworkSettings();
			XILog.d(TAG, "Init Vungle: [" + networkSettings.param1 + "] Placement Ids: " + getPlacementIdsString());
			sVunglePub.init(activity, networkSettings.param1, getPlacementIds(),
					new VungleInitListener() {
						
						@Override
						public void onSuccess() {
							XILog.d(TAG, "Init onSuccess");
							sInitCompleted.set(true);
							// Loads networkSettings.param2 of the adapter that started init, plus
							// any other adapter whose load was skipped by loadAd during init.
							sVunglePub.loadAd(networkSettings.param2);
							loadPendingPlacement(sInterInstance, networkSettings.param2);
							loadPendingPlacement(sRewardedInstance, networkSettings.param2);
						}
						
						@Override
						public void onFailure(final Throwable e) {
							XILog.w(TAG, "Init onFailure: " + e);
							// Only the adapter that started init is told of the failure; the flag
							// is reset so the next load retries init.
							handleAdLoadFailed();
							sInitialized.set(false);
						}
					});
			sVunglePub.addEventListeners(sVungleListener);
		}
	}
	
    private void loadAd(Activity activity) {
    	init(activity);
    	// Before onSuccess the request is skipped; the init callback picks it up later through
    	// loadPendingPlacement.
    	if (sInitCompleted.get()) {
			sVunglePub.loadAd(param2());
    	}
	}
	
	private void showAd() {
		// Cleared before playing so the same ad is not reported as preloaded after it has been
		// used.
		markPlacementId(param2(), false);
		if (isAdPlayable()) {
			sVunglePub.playAd(param2(), new AdConfig());
		} else {
			XILog.w(TAG, "showAd " + getNetworkTypeString() + " is not Loaded");
			handleAdLoadFailed();
		}
	}
	
    private boolean isAdPlayable() {
    	final boolean initialized = sInitialized.get();
		final boolean isPlayable = initialized && sVunglePub.isAdPlayable(param2());
		// Once init has started, a not-playable answer also clears the stored preload mark.
		if (initialized && !isPlayable) {
			markPlacementId(param2(), false);
		}
		return isPlayable;
	}

	@Override
	public boolean loadInterstitialAd(Activity activity) {
		loadAd(activity);
		// True means the request was taken; the outcome arrives later through
		// onAdAvailabilityUpdate or the init callback.
		return true;
	}

	@Override
	public boolean showInterstitialAd(Activity activity) {
		showAd();
		return true;
	}

	@Override
	public boolean isInterstitialAdLoaded() {
		return isAdPlayable();
	}

	@Override
	public boolean loadRewardedVideoAd(Activity activity) {
		loadAd(activity);
		return true;
	}

	@Override
	public boolean showRewardedVideoAd(Activity activity) {
		showAd();
		return true;
	}

	@Override
	public boolean isRewardedVideoAdLoaded() {
		return isAdPlayable();
	}

	@Override
	public void activate() {
		super.activate();
		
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
