/*
 * Specializes the shared ad-network base for interstitial ads. The constructor passes the
 * interstitial type to the base and sets the loaded-event id, and the overrides forward the loaded
 * check, load and show to the adapter's interstitial calls. Load and show catch any exception, log
 * it and return false, so a failing adapter looks like an ad that did not load or show.
 */
package com.xi.adhandler.adnetwork;

import android.app.Activity;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.util.XILog;

import org.json.JSONObject;

/**
 * AdInterNetwork
 */
public final class AdInterNetwork extends AdNetwork {
    /** Tag for debug purposes **/
    public static final String TAG = "AdInterNetwork";

    protected AdInterNetwork(JSONObject ration, Activity act) throws InstantiationException {
        // Network type 2: interstitial
        super(ration, act, AdAdapterWrapper.AD_NETWORK_INTER);
        mEventLoadedId = 20;
    }

    @Override
    public boolean isAdapterAdLoaded() {
        // A missing adapter counts as no ad loaded instead of throwing.
        return (mAdapter != null && mAdapter.isInterstitialAdLoaded());
    }

    @Override
    protected boolean loadAd(Activity act, int timeout) {
        boolean res = false;
        try {
            XILog.i(TAG, "Loading Inter Ad [" + mNetworkSettings + "]");
            res = mAdapter.loadInterstitialAd(act);
        } catch (Exception e) {
            XILog.e(TAG, "loadAd Exception:", e);
        }
        return res;
    }

    @Override
    protected boolean showAd(Activity act) {
        boolean res = false;
        try {
            XILog.i(TAG, "Showing Inter Ad [" + mNetworkSettings + "]");
            res = mAdapter.showInterstitialAd(act);
        } catch (Exception e) {
            XILog.e(TAG, "showAd Exception:", e);
        }
        return res;
    }
}
