/*
 * Base class for per-network adapters: declares which ad types an adapter supports, gives default
 * load and show methods that log and return false, and keeps a thread-safe loaded flag. Adapters
 * that call registerForAppCallbacks join one static registry, and the static do* methods forward
 * each activity lifecycle event to every registered adapter in registration order. initAdapter
 * runs the adapter's onCreate once per instance, on the UI thread, logging rather than rethrowing
 * any exception it throws.
 */
package com.xi.adhandler.obj;

import android.app.Activity;
import android.content.Intent;

import com.xi.adhandler.util.XILog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdAdapterWrapper {
	
	public static final String TAG = "AdAdapterWrapper";
	
	/**
	 * Type flags are distinct bits so several can be combined into one supported-types mask.
	 */
	public static final int AD_NETWORK_BANNER = 0x0001;
	public static final int AD_NETWORK_INTER = 0x0002; 		// Interstitial Ad
	public static final int AD_NETWORK_REWARDED = 0x0004; 	// Rewarded Video
	public static final int AD_NETWORK_CUSTOM = 0x0008;

	public static final String BANNER = "Banner";
	public static final String INTER = "Inter";
	public static final String REWARDED = "Rewarded Video";
	public static final String CUSTOM = "Custom";
	public static final String NONE = "";
	
	public static String getNetworkTypeCode(int networkType) {
		// Builds one letter per set bit in fixed order; for example 0x0005 gives "BR" and 0 gives
		// an empty string.
		return (((networkType & AD_NETWORK_BANNER) > 0) ? "B" : "") 
				+ (((networkType & AD_NETWORK_INTER) > 0) ? "I" : "") 
				+ (((networkType & AD_NETWORK_REWARDED) > 0) ? "R" : "") 
				+ (((networkType & AD_NETWORK_CUSTOM) > 0) ? "C" : "") ;
	}

	public static String getNetworkTypeString(int networkType) {
		// Concatenates names with no separator, so 0x0003 gives "BannerInter".
		return (((networkType & AD_NETWORK_BANNER) > 0) ? BANNER : "") 
				+ (((networkType & AD_NETWORK_INTER) > 0) ? INTER : "") 
				+ (((networkType & AD_NETWORK_REWARDED) > 0) ? REWARDED : "") 
				+ (((networkType & AD_NETWORK_CUSTOM) > 0) ? CUSTOM : "");
	}


	public int getMinOsVersion() {
		return 11;
	}
	
	public abstract String getSdkVersion();
	
	public boolean isAutoLoad() {
		return false;
	}
	
	public boolean isPreLoaded() {
		return false;
	}
	
	// Abstract Methods
	public abstract int getSupportedNetworkTypes();

	// Ad Loaded Flag
	private AtomicBoolean mAdLoaded = new AtomicBoolean(false);

	public final void setAdLoaded(boolean loaded) {
		mAdLoaded.set(loaded);
	}
	public final boolean isAdLoaded() {
		return mAdLoaded.get();
	}
	
	protected String getTag() {
		// The tag is the runtime subclass's simple name, so the default methods below log which
		// adapter lacks the feature.
		return getClass().getSimpleName();
	}
	
	// Ad Loading and Showing Methods
	protected abstract void releaseAd();

	public boolean loadBannerAd(Activity activity) {
		XILog.w(getTag(), "loadBannerAd is not implemented");
		return false;
	}
	public boolean loadInterstitialAd(Activity activity) {
		XILog.w(getTag(), "loadInterstitialAd is not implemented");
		return false;
	}
	public boolean showInterstitialAd(Activity activity) {
		XILog.w(getTag(), "showInterstitialAd is not implemented");
		return false;
	}	
	public boolean isInterstitialAdLoaded() {
		XILog.v(getTag(), "isInterstitialAdLoaded is not implemented");
		// Without an override the answer falls back to the shared loaded flag set through
		// setAdLoaded.
		return isAdLoaded();
	}

	public boolean loadRewardedVideoAd(Activity activity) {
		XILog.w(getTag(), "loadRewardedVideoAd is not implemented");
		return false;
	}
	public boolean showRewardedVideoAd(Activity activity) {
		XILog.w(getTag(), "showRewardedVideoAd is not implemented");
		return false;
	}

	public boolean isRewardedVideoAdLoaded() {
		XILog.v(getTag(), "isRewardedVideoAdLoaded is not implemented");
		return isAdLoaded();
	}
	
	public boolean loadCustomAd(Activity activity) {
		XILog.w(getTag(), "loadCustomAd is not implemented");
		return false;
	}
	public boolean showCustomAd(Activity activity) {
		XILog.w(getTag(), "showInterstitialAd is not implemented");
		return false;
	}	
	public boolean isCustomAdLoaded() {
		XILog.v(getTag(), "isCustomAdLoaded is not implemented");
		return isAdLoaded();
	}

	
	
	// Application Lifecycle Callbacks
	

	private static List<AdAdapterWrapper> sAppCallbacksRegistry = new ArrayList<>();

	/**
	 * Adds this adapter to the registry shared by all adapters; calling it twice adds the same
	 * adapter twice, so it then receives each lifecycle event twice.
	 */
	public synchronized void registerForAppCallbacks() {
		XILog.i(TAG, "Registering " + getTag() + " for App Callbacks");
	    sAppCallbacksRegistry.add(this);
	}

	// Activity Lifecycle
	private boolean mInitialized = false;

	/**
	 * Lifecycle hooks do nothing by default; subclasses override only those they need, and
	 * onBackPressed returns true unless overridden.
	 */
	protected void onCreate(Activity activity, AdNetworkSettings settings) {}
	protected void onStart(Activity activity) { }
	protected void onPause(Activity activity) { }
	protected void onResume(Activity activity) { }
	protected void onStop(Activity activity) { }
	protected void onDestroy(Activity activity) { }
	public boolean onBackPressed() { return true; }
	protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { }


	
	public static void doStart(Activity activity) {
		// Only registered adapters are reached; an adapter that never called
		// registerForAppCallbacks gets no lifecycle events.
		for (AdAdapterWrapper wrapper : sAppCallbacksRegistry) {
			wrapper.onStart(activity);
		}
	}
	public static void doPause(Activity activity) {
		for (AdAdapterWrapper wrapper : sAppCallbacksRegistry) {
			wrapper.onPause(activity);
		}
	}
	public static void doResume(Activity activity) {
		for (AdAdapterWrapper wrapper : sAppCallbacksRegistry) {
			wrapper.onResume(activity);
		}
	}

	public static void doStop(Activity activity) {
		for (AdAdapterWrapper wrapper : sAppCallbacksRegistry) {
			wrapper.onStop(activity);
		}
	}
	public static void doDestroy(Activity activity) {
		for (AdAdapterWrapper wrapper : sAppCallbacksRegistry) {
			wrapper.onDestroy(activity);
		}
	}
	public static void doRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (AdAdapterWrapper wrapper : sAppCallbacksRegistry) {
			wrapper.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	public static void doActivityResult(int requestCode, int resultCode, Intent data) {
		for (AdAdapterWrapper wrapper : sAppCallbacksRegistry) {
			wrapper.onActivityResult(requestCode, resultCode, data);
		}
	}
	

	private void doCreateAdapter(Activity activity, AdNetworkSettings settings) {
		// Exceptions from onCreate are logged and swallowed, so one failing adapter does not
		// propagate an error to the caller.
		try {
			onCreate(activity, settings);
		} catch (Exception e) {
			XILog.e(TAG, "onCreate Exception in Adapter [" + settings + "]:" + e);
		}
	}
	
	public final void initAdapter(Activity activity, final AdNetworkSettings settings) {
		if (!mInitialized) {
			// Compares the main looper's thread with the current one; off the UI thread, onCreate
			// is posted and runs later.
			if (activity.getMainLooper().getThread() != Thread.currentThread()) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						doCreateAdapter(activity, settings);
					}
				});
			} else {
				doCreateAdapter(activity, settings);
			}
			// Set immediately, even when onCreate was only posted, so a second call returns
			// without doing anything.
			mInitialized = true;
		}
	}
}
