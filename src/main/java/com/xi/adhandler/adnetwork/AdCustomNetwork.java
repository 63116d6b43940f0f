/*
 * Wraps full-screen custom ads by passing load and show to the adapter's loadCustomAd and
 * showCustomAd; any exception is logged and reported as false. The load event id depends on the
 * network: 30 for CHARTBOOST_CODE, 50 for SUPERSONIC_CODE or FYBER_CODE, and otherwise the value
 * the base class leaves. Readiness comes from the adapter's isCustomAdLoaded instead of the base
 * check.
 */
package com.xi.adhandler.adnetwork;

import android.app.Activity;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.util.XILog;

import org.json.JSONObject;

/**
 * AdCustomNetwork
 */
public final class AdCustomNetwork extends AdNetwork {
    /** Tag for debug purposes **/
    public static final String TAG = "AdCustomNetwork";

    protected AdCustomNetwork(JSONObject ration, Activity act) throws InstantiationException {
        // Network type 8: custom
        super(ration, act, AdAdapterWrapper.AD_NETWORK_CUSTOM);

        if (mNetworkSettings.id == AdNetwork.CHARTBOOST_CODE)
            mEventLoadedId = 30;
        else if (mNetworkSettings.id == AdNetwork.SUPERSONIC_CODE || mNetworkSettings.id == AdNetwork.FYBER_CODE)
            mEventLoadedId = 50;
    }

    @Override
    protected boolean isBanner() {
        // Not supported
        return false;
    }

    @Override
    public boolean isAdapterAdLoaded() {
        // False while no adapter exists, which holds until the first doLoadAd creates one.
        return (mAdapter != null && mAdapter.isCustomAdLoaded());
    }

    @Override
    protected boolean loadAd(Activity act, int timeout) {
        boolean res = false;
        try {
            XILog.i(TAG, "Loading Custom Ad [" + mNetworkSettings + "]");
            // A false result, including one caused by an exception, makes doLoadAd report a load
            // failure at once.
            res = mAdapter.loadCustomAd(act);
        } catch (Exception e) {
            XILog.e(TAG, "loadAd Exception:", e);
        }
        return res;
    }

    @Override
    protected boolean showAd(Activity act) {
        boolean res = false;
        try {
            XILog.i(TAG, "Showing Custom Ad [" + mNetworkSettings + "]");
            // A true result makes doShowAd record this adapter as the active full-screen ad.
            res = mAdapter.showCustomAd(act);
        } catch (Exception e) {
            XILog.e(TAG, "showAd Exception:", e);
        }
        return res;
    }
}
