/*
 * Holds the shared state of one ad network integration: its settings, its adapter, a block of six
 * consecutive app event ids, and thread-safe loading and load-next flags. Subclasses implement
 * loadAd and report each result through setAdLoadState, which updates these flags and the
 * adapter's loaded flag together. The on* callbacks turn network events into app events sent
 * through the adapter.
 */
package com.xi.adhandler.adnetwork;

import android.app.Activity;
import android.view.ViewGroup;

import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdNetworkBase {

	public static final String TAG = "AdNetworkBase";
	
	// Base Network Settings
	protected AdNetworkSettings mNetworkSettings = null;
	
	// Ad Adapter
	protected AdAdapter mAdapter = null;
	
	/**
	 * Only mEventLoadedId is meant to be set directly; fillEventIds derives the other five from
	 * it.
	 */
	protected int mEventLoadedId = 0, mEventFailedId = 0, mEventClickedId = 0, mEventClosedId = 0, mEventShownId = 0, mEventRequestId = 0;

	protected AdNetworkBase() {
	}
	
	/**
	 * Compares for equality, so a settings object whose networkType combines several type bits is
	 * not treated as a banner.
	 */
	protected boolean isBanner() {
		return mNetworkSettings.networkType == AdAdapterWrapper.AD_NETWORK_BANNER;
	}
	
	/**
	 * Requires mEventLoadedId to be set first; with mEventLoadedId 100 the ids become failed 101,
	 * clicked 102, closed 103, shown 104 and request 105.
	 */
	protected final void fillEventIds() {
		mEventFailedId = mEventLoadedId + 1;
		mEventClickedId = mEventLoadedId + 2;
		mEventClosedId = mEventLoadedId + 3;
		mEventShownId = mEventLoadedId + 4;
		mEventRequestId = mEventLoadedId + 5;
	}
	
	private AtomicBoolean mLoadNext = new AtomicBoolean(false);
	
	private AtomicBoolean mAdLoading = new AtomicBoolean(false);

	public final void setAdLoading(boolean loading) {
		mAdLoading.set(loading);
	}
	
	public final boolean isAdLoading() {
		return mAdLoading.get();
	}

	public final void setAdLoaded(boolean loaded) {
		if (mAdapter != null) {
			mAdapter.setAdLoaded(loaded);
		}
	}

	protected boolean mInitialized = false;
	
	public final boolean isInitialized() {
		return mInitialized;
	}
	
	public final boolean isAdLoadedSet() {
		return mAdapter != null && mAdapter.isAdLoaded();
	}
	
	public boolean isPreLoaded() {
		return mAdapter != null && mAdapter.isPreLoaded();
	}
	public boolean isAutoLoad() {
		return mAdapter != null && mAdapter.isAutoLoad();
	}
	
	public final boolean isAdLoaded() {
		boolean adapterAdLoaded = isAdapterAdLoaded();
		
		XILog.v(TAG, "Ad " + mNetworkSettings + " adapterAdLoaded = " + adapterAdLoaded);
		
		if (!adapterAdLoaded && isAdLoadedSet()) {
			XILog.w(TAG, "Ad " + mNetworkSettings + " has Expired!");
		}
		// Reports loaded only when the subclass still has the ad and the adapter flag is set; a
		// set flag without a live ad is logged as expired.
		return adapterAdLoaded && isAdLoadedSet();
	}

	// Subclasses report whether their ad is still loaded
	public boolean isAdapterAdLoaded() {
		return false;
	}
	
	
	public final boolean shouldLoadNext() {
		return mLoadNext.get();
	}

	public final void setLoadNext(boolean loadNext) {
		mLoadNext.set(loadNext);
	}

	public final void setAdLoadState(boolean loadSuccess) {
		// A failed load asks for the next network and a successful one clears that request;
		// loading ends either way.
		setLoadNext(!loadSuccess);
		setAdLoaded(loadSuccess);
		setAdLoading(false);
	}
	

	protected boolean showAd(Activity activity) {
		return false;
	}
	
	// CallBacks
	protected void onAdRequest() {
		// These callbacks dereference mAdapter directly, so they must only run after it is
		// assigned.
		mAdapter.sendAppEvent(mEventRequestId);
		// Send request stat
		mAdapter.sendRequestStat();
	}

	protected void onAdLoaded(ViewGroup adView) {
		mAdapter.sendAppEvent(mEventLoadedId);
	}

	protected void onAdLoadFailed() {
		mAdapter.sendAppEvent(mEventFailedId);
	}

	protected void onAdClicked(boolean sendClick) {
			mAdapter.sendAppEvent(mEventClickedId);
	}

	protected void onAdClosed() {
		mAdapter.sendAppEvent(mEventClosedId);
	}

	protected void onAdShown() {
		mAdapter.sendAppEvent(mEventShownId);
	}
	
	protected void onCustomEvent(int event) {
		mAdapter.sendAppEvent(event);
	}

	protected abstract boolean loadAd(Activity activity, int adType);

}
