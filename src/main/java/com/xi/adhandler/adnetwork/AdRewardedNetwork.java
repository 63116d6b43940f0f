/*
 * Specializes the shared ad-network base for rewarded video ads. The constructor passes the
 * rewarded type to the base and sets the loaded-event id to 40, where the interstitial type uses
 * 20. The overrides forward the loaded check, load and show to the adapter's rewarded-video calls.
 * Load and show catch any exception, log it and return false instead of propagating it.
 */
package com.xi.adhandler.adnetwork;

import android.app.Activity;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.util.XILog;

import org.json.JSONObject;

/**
 * AdRewardedNetwork
 */
public final class AdRewardedNetwork extends AdNetwork {
    /** Tag for debug purposes **/
    public static final String TAG = "AdRewardedNetwork";

    protected AdRewardedNetwork(JSONObject ration, Activity act) throws InstantiationException {
        // Network type 4: rewarded video
        super(ration, act, AdAdapterWrapper.AD_NETWORK_REWARDED);
        mEventLoadedId = 40;
    }

    @Override
    public boolean isAdapterAdLoaded() {
        // A missing adapter counts as no ad loaded instead of throwing.
        return (mAdapter != null && mAdapter.isRewardedVideoAdLoaded());
    }

    @Override
    protected boolean loadAd(Activity act, int timeout) {
        boolean res = false;
        try {
            XILog.i(TAG, "Loading Rewarded Video Ad [" + mNetworkSettings + "]");
            res = mAdapter.loadRewardedVideoAd(act);
        } catch (Exception e) {
            XILog.e(TAG, "loadAd Exception:", e);
        }
        return res;
    }

    @Override
    protected boolean showAd(Activity act) {
        boolean res = false;
        try {
            XILog.i(TAG, "Showing Rewarded Video Ad [" + mNetworkSettings + "]");
            res = mAdapter.showRewardedVideoAd(act);
        } catch (Exception e) {
            XILog.e(TAG, "showAd Exception:", e);
        }
        return res;
    }
}
