/*
 * Connects the YouAppi SDK to the ad framework for rewarded video only. The SDK is initialized
 * once per process on the first load, with param1() passed to YouAPPi.init. Each load then asks
 * the SDK instance for a rewarded ad keyed by param2(), attaches a listener and starts loading.
 * The listener turns SDK callbacks into the base adapter's handleAd* calls for load success, load
 * or show failure, ad start, ad end, reward and click, while the other callbacks are only logged.
 * releaseAd detaches the listener and drops the ad object.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;
import com.youappi.ai.sdk.YAErrorCode;
import com.youappi.ai.sdk.YouAPPi;
import com.youappi.ai.sdk.ads.YARewardedVideoAd;

/**
 * YouAppiAdapter
 *
 * Adapter for YouAppi Network
 */
public final class YouAppiAdapter extends AdAdapter {

    public static final String SDK_NAME = "YouAppi";
    public static final String SDK_CLASS_NAME = "com.youappi.ai.sdk.YouAPPi";

    private static final String TAG = "YouAppiAdapter";
    /**
     * Static, so it is shared by every instance of this adapter: once set, later loads skip
     * YouAPPi.init, and nothing in this class resets it.
     */
    private static boolean sInitialized = false;

    /**
     * Replaced on every load. It is null before the first load and after releaseAd, and
     * isRewardedVideoAdLoaded treats null as not loaded.
     */
    private YARewardedVideoAd mRewardedVideoAd = null;

    public YouAppiAdapter(AdNetworkSettings adNetworkSettings, Activity activity) {
        super(adNetworkSettings, activity);
    }

    // ========== SDK Methods ==========

    @Override
    public String getSdkVersion() {
        return YouAPPi.getVersionStr();
    }

    @Override
    public int getSupportedNetworkTypes() {
        // Rewarded video only
        return AD_NETWORK_REWARDED;
    }

    /**
     * Guards the one-time SDK init with the static flag, so a second adapter or a reload reuses
     * the earlier init and the param1 value it was given.
     */
    private void init(Activity act) {
        if (!sInitialized) {
            YouAPPi.init(act, param1());
            sInitialized = true;
        }
    }

    // ========== Rewarded Video Methods ==========

    @Override
    public boolean loadRewardedVideoAd(Activity act) {
        init(act);
        // Every load builds a new ad object in place of the previous one, so show and availability
        // checks use the most recent request.
        mRewardedVideoAd = YouAPPi.getInstance().rewardedVideoAd(param2());
        mRewardedVideoAd.setRewardedVideoAdListener(new YARewardedVideoAd.RewardedVideoAdListener() {
            @Override
            public void onRewarded(String placementId) {
                XILog.d(TAG,"onRewarded for placement: " + placementId);
                // The reward is granted on onRewarded alone; onVideoEnd only logs and does not
                // affect it.
                handleAdRewarded();
            }

            @Override
            public void onVideoStart(String placementId) {
                XILog.d(TAG,"onVideoStart for placement: " + placementId);
            }

            @Override
            public void onVideoEnd(String placementId) {
                XILog.d(TAG,"onVideoEnd for placement: " + placementId);
            }

            @Override
            public void onVideoSkipped(String placementId, int i) {
                XILog.d(TAG,"onVideoSkipped for placement: " + placementId);
            }

            @Override
            public void onCardShow(String placementId) {
                XILog.d(TAG,"onCardShow for placement: " + placementId);
            }

            @Override
            public void onCardClose(String placementId) {
                XILog.d(TAG,"onCardClose for placement: " + placementId);
            }

            @Override
            public void onCardClick(String placementId) {
                XILog.d(TAG,"onCardClick for placement: " + placementId);
                handleAdClicked();
            }

            @Override
            public void onLoadSuccess(String placementId) {
                XILog.d(TAG,"onLoadSuccess for placement: " + placementId);
                handleAdLoaded();
            }

            @Override
            public void onLoadFailure(String placementId, YAErrorCode errorCode, Exception exception) {
                XILog.w(TAG,"onLoadFailure for placement: " + placementId + " error code: " + errorCode + " exception: " + exception);
                handleAdLoadFailed();
            }

            @Override
            public void onShowFailure(String placementId, YAErrorCode errorCode, Exception exception) {
                XILog.w(TAG,"onShowFailure for placement: " + placementId + " error code: " + errorCode + " exception: " + exception);
                // A failed show goes through the same handler as a failed load, so the network
                // layer sees it as a load failure.
                handleAdLoadFailed();
            }

            @Override
            public void onAdStarted(String placementId) {
                XILog.d(TAG,"onAdStarted for placement: " + placementId);
                // onAdStarted and onAdEnded, not the card callbacks, are the ones that mark the ad
                // as shown and closed.
                handleAdShown();
            }

            @Override
            public void onAdEnded(String placementId) {
                XILog.d(TAG,"onAdEnded for placement: " + placementId);
                handleAdClosed();
            }
        });
        mRewardedVideoAd.load();
        // Returns true as soon as the request starts; the outcome arrives later through
        // onLoadSuccess or onLoadFailure.
        return true;
    }

    @Override
    public boolean showRewardedVideoAd(Activity act) {
        mRewardedVideoAd.show();
        return true;
    }

    @Override
    public boolean isRewardedVideoAdLoaded() {
        // The null check covers calls before any load or after releaseAd; otherwise readiness
        // comes from the SDK's isAvailable.
        return (mRewardedVideoAd != null && mRewardedVideoAd.isAvailable());
    }

    @Override
    protected void releaseAd() {
        if(mRewardedVideoAd!=null){
            // The listener is cleared before the reference is dropped, so a later SDK callback for
            // this ad does not reach this adapter.
            mRewardedVideoAd.setRewardedVideoAdListener(null);
            mRewardedVideoAd = null;
        }
    }
}
