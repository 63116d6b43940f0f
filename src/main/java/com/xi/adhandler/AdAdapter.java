package com.xi.adhandler;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;

import java.util.Arrays;

/**
 * Base of the network adapters: the adapter's side of its AdNetwork. The registry's prototype of
 * each adapter is made with null settings and activity.
 */
public abstract class AdAdapter extends AdAdapterWrapper {

    private final AdNetworkSettings mNetworkSettings;
    private final Activity mActivity;
    private AdNetwork mNetwork = null;

    public AdAdapter(AdNetworkSettings networkSettings, Activity activity) {
        mNetworkSettings = networkSettings;
        mActivity = activity;
    }

    // ========== Called by AdNetwork ==========

    public final void setNetwork(AdNetwork network) {
        mNetwork = network;
    }

    public void activate() {
        XILog.v(getTag(), "activate " + mNetworkSettings);
    }

    /**
     * Releases the ad; the adapter stays and may load again.
     */
    public final void release() {
        releaseAd();
    }

    public final void sendAppEvent(int eventId) {
        AdStatsCollector.add(eventId, networkId());
        AdHandler.onAdEvent(getNetworkType(), eventId, networkId());
    }

    public final void sendRequestStat() {
        AdStatistics.sendRequestEvent(mNetworkSettings);
    }

    public final void handleClickEvent(AdNetworkSettings networkSettings) {
        AdStatistics.sendClickEvent(networkSettings);
    }

    /**
     * Puts the loaded banner into the app's banner container (on the UI thread, since some SDKs
     * call back on their own threads) and sends the impression.
     */
    public final void showBannerAd(final ViewGroup adView, AdNetworkSettings networkSettings) {
        AdHandler.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHandler.onBannerLoaded(adView);
            }
        });
        AdStatistics.sendImpressionEvent(networkSettings);
    }

    public final void onBannerAdLoadFailed() {
        AdHandler.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHandler.onBannerFailed();
            }
        });
    }

    // ========== Called by the adapters on their SDK's callbacks ==========

    protected final void handleAdLoaded() {
        handleAdLoaded(null);
    }

    protected final void handleAdLoaded(ViewGroup adView) {
        mNetwork.handleAdLoaded(adView);
    }

    protected final void handleAdLoadFailed() {
        mNetwork.handleAdLoadFailed();
    }

    /**
     * A full-screen ad's impression; banners send theirs when they go into the container.
     */
    protected final void handleAdShown() {
        mNetwork.handleAdShown();
        AdStatistics.sendImpressionEvent(mNetworkSettings);
    }

    protected final void handleAdClosed() {
        mNetwork.handleAdClosed();
    }

    /**
     * The click is the adapter's own, so its click statistic is sent: AdBannerNetwork sends a
     * banner's, here a full-screen ad's.
     */
    protected final void handleAdClicked() {
        mNetwork.handleAdClicked(true);
        if (getNetworkType() != AD_NETWORK_BANNER) {
            AdStatistics.sendClickEvent(mNetworkSettings);
        }
    }

    protected final void handleAdRewarded() {
        mNetwork.handleCustomEvent(AdEvent.REWARDED_VIDEO_REWARDED);
    }

    // ========== Settings and helpers for the adapters ==========

    public final AdNetworkSettings getNetworkSettings() {
        return mNetworkSettings;
    }

    protected final String param1() {
        return mNetworkSettings.param1;
    }

    protected final String param2() {
        return mNetworkSettings.param2;
    }

    protected final int networkId() {
        return mNetworkSettings.id;
    }

    protected final int getNetworkType() {
        return mNetworkSettings.networkType;
    }

    protected final String getNetworkTypeString() {
        return mNetworkSettings.networkTypeString();
    }

    protected final String[] getPlacementIds() {
        return AdNetwork.getPlacementIds(networkId());
    }

    protected final String getPlacementIdsString() {
        return Arrays.toString(getPlacementIds());
    }

    protected static void markPlacementId(int networkId, String placementId, boolean loaded) {
        AdNetwork.markPlacementId(networkId, placementId, loaded);
    }

    protected final void markPlacementId(String placementId, boolean loaded) {
        AdNetwork.markPlacementId(networkId(), placementId, loaded);
    }

    protected final boolean isPlacementLoaded(String placementId) {
        return mNetwork != null && mNetwork.isPlacementLoaded(placementId);
    }

    public final boolean isAdLoading() {
        return mNetwork != null && mNetwork.isAdLoading();
    }

    /**
     * Value of the public static String field {@code name} of {@code cls}, or null when it has none.
     */
    protected static String readStaticString(Class<?> cls, String name) {
        try {
            return (String) cls.getField(name).get(null);
        } catch (Exception e) {
            return null;
        }
    }

    protected final String getDeviceId() {
        return AdHandler.getDeviceId();
    }

    protected final boolean isTablet() {
        int size = mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // Banner size in dp
    protected final int getBannerWidth() {
        return isTablet() ? 728 : 320;
    }

    protected final int getBannerHeight() {
        return isTablet() ? 90 : 50;
    }

    protected final ViewGroup.LayoutParams getBannerLayoutParams() {
        float density = mActivity.getResources().getDisplayMetrics().density;
        return new ViewGroup.LayoutParams(Math.round(getBannerWidth() * density), Math.round(getBannerHeight() * density));
    }

    @Override
    public String toString() {
        return getTag() + " " + mNetworkSettings;
    }
}
