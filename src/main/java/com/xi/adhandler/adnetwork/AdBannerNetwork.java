/*
 * Drives banner ads for one configured network. Loading goes straight to the adapter's
 * loadBannerAd, and a loaded view is handed back to the adapter to be displayed with this
 * network's settings. Load event id 10 is sent when a banner arrives; the inherited failure id is
 * sent when one fails. Show and close callbacks do nothing, and a click reaches the adapter only
 * when the caller asks for the click link to be overridden.
 */
package com.xi.adhandler.adnetwork;

import android.app.Activity;
import android.view.ViewGroup;

import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.util.XILog;

import org.json.JSONObject;

/**
 * AdBannerNetwork
 */
public final class AdBannerNetwork extends AdNetwork {
    /** Tag for debug purposes **/
    public static final String TAG = "AdBannerNetwork";

    protected AdBannerNetwork(JSONObject ration, Activity act) throws InstantiationException {
        // Network type 1: banner
        super(ration, act, AdAdapterWrapper.AD_NETWORK_BANNER);
        mEventLoadedId = 10;
    }

    @Override
    protected boolean isBanner() {
        return true;
    }

    @Override
    protected synchronized boolean loadAd(Activity act, int timeout) {
        boolean res = false;
        try {
            // An exception from the adapter is logged and becomes false, which doLoadAd in the
            // base class turns into an immediate load failure.
            res = mAdapter.loadBannerAd(act);
        } catch (Exception e) {
            XILog.e(TAG, "loadAd Exception:", e);
        }
        return res;
    }

    @Override
    protected void onAdLoaded(ViewGroup view) {
        // Clears the loaded flag because the view goes straight to display here instead of waiting
        // for a show call.
        setAdLoaded(false);

        mAdapter.sendAppEvent(mEventLoadedId);
        // For XIMAD_CODE, a non-null view tag is cast to String and replaces ximadNetId before the
        // banner is displayed.
        if (mNetworkSettings.id == AdNetwork.XIMAD_CODE) {
            String tag = (String) view.getTag();
            if (tag != null) {
                mNetworkSettings.ximadNetId = tag;
                XILog.d(TAG, "Network fake id is: " + tag);
            }
        }
        mAdapter.showBannerAd(view, mNetworkSettings);
    }

    @Override
    protected final void onAdLoadFailed() {
        mAdapter.sendAppEvent(mEventFailedId);
        mAdapter.onBannerAdLoadFailed();
    }

    @Override
    protected void onAdShown() {
        // Not supported
    }

    @Override
    protected void onAdClosed() {
        // Not supported
    }

    @Override
    protected void onAdClicked(boolean overrideClickLink) {
        if (overrideClickLink) {
            mAdapter.handleClickEvent(mNetworkSettings);
        }
    }

}
