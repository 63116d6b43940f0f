/*
 * Builds a sorted list of ad networks of one type from a JSON array of rations and picks which
 * network loads and shows the next ad. The constructor creates each network through
 * AdNetwork.create, sorts the list, and for the custom type also indexes each network by its id.
 * loadAd releases the previous active network, asks getNext for a new one and starts its load with
 * the type's timeout. showAd then shows from that same active network once its loaded flag is set.
 * Custom networks bypass this rotation and are loaded, shown and queried directly by id.
 */
package com.xi.adhandler;

import android.app.Activity;
import android.util.SparseArray;

import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdConfigExtra;
import com.xi.adhandler.util.XILog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network list Class
 * Holds list of Networks
 */
class AdNetworkList {
    public static final String TAG = "AdNetworkList";

    private List<AdNetwork> mNetworkList = new ArrayList<>();
    /**
     * Filled only for the custom type and keyed by network id, so a duplicate id keeps the later
     * network here while the list keeps both.
     */
    private SparseArray<AdNetwork> mCustomINetworks = new SparseArray<>();
    /**
     * Stays null when the list is empty; getNext checks for an empty list before touching it.
     */
    private Iterator<AdNetwork> mNetworkIterator = null;
    private boolean mRotation = false;
    /**
     * True only for the rewarded type with usePreloadedRV set; it turns on the search for a
     * preloaded network in getNext.
     */
    private boolean mUsePreloaded = false;
    private int mTimeoutMs = 30 * 1000;
    private String mNetworkTypeString = null;

    private AdNetwork mActiveNetwork = null;  // Network from which Ad is to be Loaded and Shown

    public AdNetworkList(JSONArray rations, Activity mainActivity, int networkType, AdConfigExtra configExtra) {
        mNetworkList = new ArrayList<>();
        mRotation = configExtra.rotation;
        mUsePreloaded = networkType == AdAdapterWrapper.AD_NETWORK_REWARDED && configExtra.usePreloadedRV;
        // Config timeouts are in seconds: a bannerTimeout of 30 gives 30000 ms. Every type except
        // banner uses interTimeout.
        mTimeoutMs = (networkType == AdAdapterWrapper.AD_NETWORK_BANNER ? configExtra.bannerTimeout : configExtra.interTimeout) * 1000;
        mNetworkTypeString = AdAdapterWrapper.getNetworkTypeString(networkType);
        mActiveNetwork = null;
        // A JSONException stops parsing at the failing ration, but networks created before it are
        // kept, sorted and used.
        try {
            for (int i = 0; i < rations.length(); i++) {
                JSONObject ration = rations.getJSONObject(i);
                if (ration != null) {
                    AdNetwork newNetwork = AdNetwork.create(ration, mainActivity, networkType);
                    // Rations for which create returns null are skipped without a log entry.
                    if (newNetwork != null) {
                        mNetworkList.add(newNetwork);
                        if (networkType == AdAdapterWrapper.AD_NETWORK_CUSTOM) {
                            mCustomINetworks.put(newNetwork.getId(), newNetwork);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            XILog.w(TAG, "AdNetworkList " + mNetworkTypeString + " JSONException" + e);
        }
        // Sorting uses AdNetwork's natural ordering, which fixes the order that getNext walks.
        Collections.sort(mNetworkList);
        if (mNetworkList.isEmpty()) {
            XILog.w(TAG, "No " + mNetworkTypeString + " Networks found in Config", true);
        } else {
            XILog.i(TAG, mNetworkTypeString + " Networks: "
                            + (networkType == AdAdapterWrapper.AD_NETWORK_CUSTOM ? mCustomINetworks : mNetworkList),
                    true);
            mNetworkIterator = mNetworkList.iterator();
        }
    }

    public boolean isEmpty() {
        return mNetworkList.isEmpty();
    }

    public int size() {
        return mNetworkList.size();
    }

    /**
     * Get next Network
     * - in NON Rotation mode: starting fresh, always starts with the 1st Network
     * - in Rotation mode get next Network from the list
     *   @return next Network in Rotation mode, 1st Network in NON Rotation mode
     */
    private AdNetwork getNext() {
        // Without rotation, selection starts again from the first network unless the active
        // network asks to continue through shouldLoadNext. With rotation the iterator always
        // continues and wraps: with list [A,B,C], after C the iterator is exhausted and reset, so
        // the next call returns A.
        boolean startFresh = !mRotation && (mActiveNetwork == null || !mActiveNetwork.shouldLoadNext());
        AdNetwork network = null;
        if (!mNetworkList.isEmpty()) {
            if (startFresh || !mNetworkIterator.hasNext()) {
                mNetworkIterator = mNetworkList.iterator();
            }
            network = mNetworkIterator.next();
            // The preloaded search applies only to initialized networks; an uninitialized next
            // network is returned as it is.
            if (mUsePreloaded && network.isInitialized()) {
                // only for PreLoaded network if next network is not loaded iterate to find a PreLoaded network
                XILog.i(TAG, "Next Network " + network + " is " + (network.isPreLoaded() ? "PreLoaded" : "NOT PreLoaded - search PreLoaded Networks"));
                if (!network.isPreLoaded()) {
                    // Scans from the start of the list for the first preloaded network,
                    // remembering the first network that is not auto-load along the way.
                    Iterator<AdNetwork> loopIterator = mNetworkList.iterator();
                    AdNetwork loopNetwork = loopIterator.next();
                    AdNetwork nextManual = loopNetwork.isAutoLoad() ? null : loopNetwork;
                    while (!loopNetwork.isPreLoaded() && loopIterator.hasNext()) {
                        loopNetwork = loopIterator.next();
                        if(nextManual == null && !loopNetwork.isAutoLoad()) {
                            nextManual = loopNetwork;  // store next manual ration
                        }
                    }
                    if(loopNetwork.isPreLoaded()) {
                        network = loopNetwork; // found preloaded
                        // Rotation continues from the network that was found, so the following
                        // call returns the one after it.
                        mNetworkIterator = loopIterator;
                        XILog.i(TAG, "Network " + network + " is PreLoaded, use as next");
                    } else {
                        XILog.i(TAG, "No PreLoaded Networks found");
                        // Example: with [A auto, B manual, C auto], none preloaded, and A as the
                        // next network, the scan ends with nextManual set to B. Since A
                        // auto-loads, B is used instead.
                        if(network.isAutoLoad() && nextManual != null) {
                            network = nextManual;
                            XILog.i(TAG, "Switch to next manual network " + nextManual);
                        }
                    }
                }
            }
        }
        return network;
    }

    public String getActiveNetworkString() {
        return mNetworkTypeString + " [" + mActiveNetwork + "]";
    }

    public boolean isAdLoaded() {
        return mActiveNetwork != null && mActiveNetwork.isAdLoaded();
    }

    public boolean isAdLoadedSet() {
        return mActiveNetwork != null && mActiveNetwork.isAdLoadedSet();
    }

    private boolean isAdLoading() {
        return mActiveNetwork != null && mActiveNetwork.isAdLoading();
    }

    public boolean loadAd(Activity mainActivity) {
        boolean res = false;
        boolean adLoaded = isAdLoaded();
        boolean adLoading = isAdLoading();

        // A load is refused while the active network is loaded or loading, so a second call cannot
        // replace a pending ad.
        if (adLoaded || adLoading) {
            XILog.w(TAG, getActiveNetworkString() + " is " + (adLoaded ? "already Loaded!" : "currently Loading!"));
        } else {
            // clean old wrapper
            if (mActiveNetwork != null) mActiveNetwork.releaseAdapter();
            // The new network becomes active even if doLoadAd returns false; the method returns
            // doLoadAd's result.
            if ((mActiveNetwork = getNext()) != null) {
                res = mActiveNetwork.doLoadAd(mainActivity, mTimeoutMs);
            } else {
                XILog.w(TAG, "loadAd No " + mNetworkTypeString + " Networks");
            }
        }
        return res;
    }

    public boolean showAd(Activity mainActivity) {
        boolean res = false;
        // Checks isAdLoadedSet, not isAdLoaded, and only on the active network chosen by the last
        // loadAd.
        if (isAdLoadedSet()) {
            res = mActiveNetwork.doShowAd(mainActivity);
        } else {
            XILog.w(TAG, "showAd " + getActiveNetworkString() + " Ad is Not Loaded");
        }
        return res;
    }

    public void loadCustomAd(Activity mainActivity, int customId) {
        // Custom lookups go straight to the id map and never change the active network. For other
        // types the map is empty, so every id is reported as missing.
        AdNetwork network = mCustomINetworks.get(customId);
        if (network != null) {
            boolean adLoaded = network.isAdLoaded();
            boolean adLoading = network.isAdLoading();

            if (adLoaded || adLoading) {
                XILog.w(TAG, "loadCustomAd " + mNetworkTypeString + " [" + network + "] is " + (adLoaded ? "already Loaded!" : "currently Loading!"));
            } else {
                network.doLoadAd(mainActivity, mTimeoutMs);
            }
        } else {
            XILog.w(TAG, "loadCustomAd No Custom Network for ID [" + customId + "]");
        }
    }

    public void showCustomAd(Activity mainActivity, int customId) {
        AdNetwork network = mCustomINetworks.get(customId);

        if (network != null && network.isAdLoadedSet()) {
            network.doShowAd(mainActivity);
        } else {
            if (network == null) {
                XILog.w(TAG, "showCustomAd No Custom Network for ID [" + customId + "]");
            } else {
                XILog.w(TAG, "showCustomAd " + mNetworkTypeString + " [" + network + "] Ad is Not Loaded");
            }
        }
    }

    public boolean isCustomAdLoaded(int customId) {
        boolean res = false;
        AdNetwork network = mCustomINetworks.get(customId);
        if (network != null) {
            res = network.isAdLoaded();
        } else {
            XILog.w(TAG, "isCustomAdLoaded No Custom Network for ID ["  + customId + "]");
        }
        return res;
    }

    public void releaseAdapter() {
        // Clearing the active network makes the next getNext without rotation start fresh from the
        // first network.
        if (mActiveNetwork != null) {
            mActiveNetwork.releaseAdapter();
            mActiveNetwork = null;
        }
    }
}
