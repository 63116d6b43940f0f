/*
 * Base for all ad network types. It builds a network from one JSON ration, checks that the network
 * id is enabled and registered for the requested type, and creates the adapter on the first load.
 * doLoadAd starts a timeout on a shared Handler, calls the subclass loadAd and waits for the
 * adapter to report back through the handleAd* methods, which are refused until the static init()
 * has run. Static state is shared by every instance: the init flag, the timeout Handler,
 * per-network placement maps, and the single active full-screen adapter, which blocks other shows
 * until it is released. shutdown() resets all of it, after which init() is needed again.
 */
package com.xi.adhandler.adnetwork;

import android.app.Activity;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdNetworkDef;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.obj.AdSdkRegistry;
import com.xi.adhandler.util.XILog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * AdNetwork
 * XI ADS SDK Abstract class for AdNetworks Classes
 * Contains the implementation for all ad networks
 * Responsible for creating adapter classes to their respective ad networks
 */
public abstract class AdNetwork extends AdNetworkBase implements Comparable<AdNetwork> {

    /** Tag for debug purposes **/
    public static final String TAG = "AdNetwork";
    // @formatter:off

    // Advertising Networks
    public static final int GREYSTRIPE_CODE = 425;
    /**
     * Network ids compared with mNetworkSettings.id from the JSON ration; the enabled check and
     * the AdSdkRegistry lookup use the same id.
     */
    public static final int ADMOB_CODE = 101;
    public static final int MM_CODE = 102;
    public static final int INMOBI_CODE = 103;
    public static final int SMAATO_CODE = 104;
    public static final int NEXAGE_CODE = 113;
    public static final int XIMAD_CODE = 107;
    public static final int OPENX_CODE = 478;
    public static final int MOBFOX_CODE = 126;
    public static final int MOPUB_CODE = 138;
    public static final int APPNEXUS_CODE = 482;
    public static final int APPLOVIN_CODE = 206;
    public static final int CHARTBOOST_CODE = 217;
    public static final int AERSERV_CODE = 505;
    public static final int YANDEX_CODE = 501;
    public static final int AMAZON_CODE = 438;
    public static final int AUDIENCE_CODE = 465;
    public static final int ADMARVEL_CODE = 462;
    public static final int MDOTM_CODE = 427;
    public static final int ADCOLONY_CODE = 439;
    public static final int SMAATO_VIDEO_CODE = 469;
    public static final int SUPERSONIC_CODE = 504;
    public static final int TAPIT_CODE = 422;
    public static final int VUNGLE_CODE = 494;
    public static final int KIIP_CODE = 508;
    public static final int XIMAD_OPENRTB_CODE = 510;
    public static final int MOBVISTA_CODE = 520;
    public static final int INNERACTIVE_CODE = 207;
    public static final int UNITY_ADS_CODE = 484;
    public static final int EPOM_CODE = 509;
    public static final int FYBER_CODE = 511;
    public static final int TAPJOY_CODE = 512;
    public static final int APPNEXT_CODE = 514;
    public static final int CROSSPROMO_CODE = 525;
    public static final int YOUAPPI_CODE = 526;

    // @formatter:on

    // A Timeout Handler for networks failed to send failure event
    private static Handler sTimeoutHandler = null;
    // An AtomicBoolean that will serve as a flag for first initialization
    private static AtomicBoolean sInitialized = new AtomicBoolean(false);
    // A List Of all Interstitial & Rewarded Video Placement IDs
    private static SparseArray<ConcurrentMap<String, Boolean>> sPlacementIds = new SparseArray<ConcurrentMap<String, Boolean>>();
    // Active Full Screen Ad, only one can be shown at a time
    protected static AdAdapter sActiveFullscreenAdapter = null;

    /**
     * Looked up by id in the constructor and non-null for any instance that gets built. It creates
     * adapters and supplies the SDK name.
     */
    private final AdNetworkDef mNetworkDef;

    // Tag instance variable, by default will take the Tag from class
    private String mTag = TAG;
    // Runnable instance to be used only if timeout is required
    private Runnable mTimeoutRunnable = null;

    // ========== Initial Setup, Creation, Loading and Showing ==========

    protected AdNetwork(JSONObject ration, Activity act, int type) throws InstantiationException {
        // Create the network settings object
        // This will determine if the network is supported or not
        mNetworkSettings = AdNetworkSettings.getSettingsFromJson(ration, type);
        // Null means the JSON could not be turned into settings for this type. create() catches
        // the exception and returns null.
        if (mNetworkSettings == null) {
            throw new InstantiationException("Invalid Network JSON");
        }

        // Check if the network type is enabled in the configuration
        String typeStr = AdAdapterWrapper.getNetworkTypeCode(type);
        // The enabled check receives isFullscreen(type) alongside the id, so types 2, 4 and 8 are
        // checked together, apart from banners.
        if (!AdHandler.isAdNetworkEnabled(mNetworkSettings.id, isFullscreen(type))) {
            throw new InstantiationException(typeStr + " Network [" + mNetworkSettings.id + "] is disabled");
        }

        // Try get network definition
        mNetworkDef = AdSdkRegistry.getNetworkDef(mNetworkSettings.id);
        // Rejects both a network id with no registered definition and a definition that does not
        // list this type; the log and the message say which case applied.
        if (mNetworkDef == null || !mNetworkDef.isSupportedNetworkType(type)) {
            XILog.i(TAG, typeStr + " Ad Network [" + mNetworkSettings.id + "] is not " + ((mNetworkDef == null) ? "registered" : "supported"));
            throw new InstantiationException("Network [" + mNetworkSettings.id + "] is not " + ((mNetworkDef == null) ? "registered" : "supported"));
        }

        // Now update some of the JSON settings
        mNetworkSettings.networkName = mNetworkDef.getSdkName();

        // Let the Network Initialize its Adapter Class Settings (static settings)
        mNetworkDef.initAdapter(act, mNetworkSettings);
    }

    public static void clearPlacementIds() {
        sPlacementIds.clear();
    }

    /**
     * Creates the per-network map on first use. Adding a placement that already exists resets it
     * to not loaded (false).
     */
    public static void addPlacementId(int networkId, String placementId) {
        ConcurrentMap<String, Boolean> map = sPlacementIds.get(networkId);
        if (map == null) {
            map = new ConcurrentHashMap<String, Boolean>();
            sPlacementIds.put(networkId, map);
        }
        map.put(placementId, false);
    }

    /**
     * Returns null, not an empty array, when no placement was ever added for this network. The
     * order follows the concurrent map's key set and is not fixed.
     */
    public static String[] getPlacementIds(int networkId) {
        String[] res = null;
        Map<String, Boolean> map = sPlacementIds.get(networkId);
        if (map != null) {
            res = map.keySet().toArray(new String[map.size()]);
        }
        return res;
    }

    /**
     * Does nothing when the network has no map, so a placement must be added before it can be
     * marked.
     */
    public static void markPlacementId(int networkId, String placementId, boolean loaded) {
        Map<String, Boolean> map = sPlacementIds.get(networkId);
        if (map != null) {
            map.put(placementId, loaded);
        }
    }

    public void markPlacementId(String placementId, boolean loaded) {
        markPlacementId(mNetworkSettings.id, placementId, loaded);
    }

    public boolean isPlacementLoaded(String placementId) {
        boolean res = false;
        Map<String, Boolean> map = sPlacementIds.get(mNetworkSettings.id);
        if (map != null) {
            // Boolean.TRUE.equals treats a placement that was never added (null) as not loaded.
            res = Boolean.TRUE.equals(map.get(placementId));
        }
        return res;
    }

    /**
     * Must run before any load, show or callback, because checkInit refuses them otherwise. The
     * Handler binds to the calling thread's Looper, so timeouts fire on that thread.
     */
    public static void init() {
        if (!sInitialized.get()) {
            sInitialized.set(true);
            sTimeoutHandler = new Handler();
        } else {
            XILog.w(TAG, "AdAdapter is already initialized!");
        }
    }

    /**
     * Logs with the subclass tag when init() has not run. doLoadAd, doShowAd and every handleAd*
     * method stop here in that case.
     */
    protected boolean checkInit(final String name) {
        boolean isInit = sInitialized.get();
        if (!isInit) {
            XILog.w(mTag, name + " AdNetwork is not Initialized");
        }
        return isInit;
    }

    // Types 2, 4 and 8: interstitial, rewarded and custom
    private static boolean isFullscreen(final int type) {
        return (type == AdAdapterWrapper.AD_NETWORK_INTER || type == AdAdapterWrapper.AD_NETWORK_REWARDED || type == AdAdapterWrapper.AD_NETWORK_CUSTOM);
    }

    /**
     * Returns null for an unknown type or any constructor rejection. Only types 2 and 4 register
     * param2, when there is one, as a placement.
     */
    public static AdNetwork create(JSONObject networkRation, Activity act, int type) {
        AdNetwork adNetwork = null;
        try {
            if (type == AdAdapterWrapper.AD_NETWORK_BANNER) {
                adNetwork = new AdBannerNetwork(networkRation, act);
            } else if (type == AdAdapterWrapper.AD_NETWORK_INTER) {
                adNetwork = new AdInterNetwork(networkRation, act);
            } else if (type == AdAdapterWrapper.AD_NETWORK_REWARDED) {
                adNetwork = new AdRewardedNetwork(networkRation, act);
            } else if (type == AdAdapterWrapper.AD_NETWORK_CUSTOM) {
                adNetwork = new AdCustomNetwork(networkRation, act);
            }
            if (adNetwork != null) {
                // The tag becomes the subclass's simple name, for example AdBannerNetwork, for all
                // later logs from this instance.
                adNetwork.mTag = adNetwork.getClass().getSimpleName();
                adNetwork.fillEventIds();
                if ((type == AdAdapterWrapper.AD_NETWORK_INTER || type == AdAdapterWrapper.AD_NETWORK_REWARDED) && adNetwork.mNetworkSettings.param2 != null) {
                    AdNetwork.addPlacementId(adNetwork.mNetworkSettings.id, adNetwork.mNetworkSettings.param2);
                }
            }
        } catch (InstantiationException e) {
            adNetwork = null;
        }

        return adNetwork;
    }

    /**
     * setNetwork gives the adapter this network, which is how adapter callbacks reach the
     * handleAd* methods.
     */
    private AdAdapter createAdapter(Activity act) {
        AdAdapter adp = mNetworkDef.createAdapter(mNetworkSettings, act);
        adp.setNetwork(this);
        return adp;
    }

    private boolean checkActivity(Activity act, final String name) {
        if (act == null) {
            XILog.w(mTag, name + " Null Activity Passed");
        }
        return (act != null);
    }

    /**
     * At most one timeout is pending per network; a second call while one is scheduled only logs.
     * When the timeout fires it reports a load failure; for example, a timeout of 15000 ms logs
     * "15s Timed Out". Nothing is scheduled before init(), because the Handler is null then.
     */
    protected void addTimeoutHandler(final int timeout) {
        if (sTimeoutHandler != null && mTimeoutRunnable == null) {
            mTimeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    XILog.w(mTag, "Ad " + mNetworkSettings + " " + (timeout / 1000) + "s Timed Out");
                    handleAdLoadFailed();
                }
            };
            // Schedule the timeout
            sTimeoutHandler.postDelayed(mTimeoutRunnable, timeout);
        } else if (mTimeoutRunnable != null) {
            XILog.w(mTag, "Timeout Handler is already added for " + mNetworkSettings);
        }
    }

    /**
     * Clearing mTimeoutRunnable lets the next addTimeoutHandler schedule a fresh timeout. A
     * timeout that fired during a load is removed here too, through handleAdLoadFailed and
     * releaseAdapter.
     */
    protected void removeTimeoutHandler() {
        if (sTimeoutHandler != null && mTimeoutRunnable != null) {
            XILog.v(mTag, "removeTimeoutHandler for: " + mNetworkSettings);
            sTimeoutHandler.removeCallbacks(mTimeoutRunnable);
            mTimeoutRunnable = null;
        }
    }

    /**
     * Success cancels the timeout. Failure releases the adapter, which also cancels the timeout
     * and clears the active full-screen slot when it holds this adapter.
     */
    public void onAdLoadEvent(boolean success) {
        // Log success or failure first
        if (success) {
            XILog.i(mTag, "Ad " + mNetworkSettings + " Success");
            removeTimeoutHandler();
        } else {
            XILog.w(mTag, "Ad " + mNetworkSettings + " Failure");
            releaseAdapter();
        }
        // The load state is stored only after the success or failure side effects, so the release
        // on failure runs first.
        setAdLoadState(success);
    }

    public final void handleAdLoaded(ViewGroup view) {
        if (checkInit("onAdLoaded")) {
            // A load callback that arrives when no load is in progress is only logged as
            // preloaded; it neither changes state nor calls onAdLoaded.
            if (isAdLoading()) {
                onAdLoadEvent(true);
                onAdLoaded(view);
            } else {
                XILog.i(mTag, "Ad " + mNetworkSettings + " PreLoaded");
            }
        }
    }

    public final void handleAdLoadFailed() {
        if (checkInit("onAdLoadFailed")) {
            // As with success, a failure outside a load in progress only logs and leaves the
            // adapter alone.
            if (isAdLoading()) {
                onAdLoadEvent(false);
                onAdLoadFailed();
            } else {
                XILog.w(mTag, "Ad " + mNetworkSettings + " PreLoad Failed");
            }
        }
    }

    public final void handleAdClicked(boolean overrideClickLink) {
        if (checkInit("onAdClicked")) {
            onAdClicked(overrideClickLink);
        }
    }

    public final void handleAdClosed() {
        if (checkInit("onAdClosed")) {
            // Closing releases the adapter first, which frees the active full-screen slot before
            // the subclass reacts.
            releaseAdapter();
            onAdClosed();
        }
    }

    public final void handleAdShown() {
        if (checkInit("onAdShown")) {
            onAdShown();
        }
    }

    public final void handleCustomEvent(int eventId) {
        if (checkInit("onCustomEvent")) {
            onCustomEvent(eventId);
        }
    }

    public boolean doLoadAd(Activity act, int timeout) {
        // Return failure if created adapter class could not be created
        boolean res = false;
        if (checkInit("loadAd") && checkActivity(act, "loadAd")) {
            // The adapter is created once and then reused, so activate() runs on every load,
            // including after a release.
            if (mAdapter == null) {
                mAdapter = createAdapter(act);
            }
            if (mAdapter != null) {
                XILog.v(mTag, "Loading Ad [" + mNetworkSettings.fullString() + "]");
                mAdapter.activate();
                // Loading must be set before either path below, because handleAdLoaded and
                // handleAdLoadFailed ignore events when no load is in progress.
                setAdLoaded(false);
                setAdLoading(true);
                onAdRequest();
                // If the adapter already holds an ad, success is reported at once with a null
                // view, with no timeout and no SDK load. In that case res stays false.
                if (isAdapterAdLoaded()) {
                    handleAdLoaded(null);
                } else {
                    // Start the timeout before loading
                    addTimeoutHandler(timeout);
                    res = loadAd(act, timeout);
                    // A false return from loadAd becomes an immediate failure, which also cancels
                    // the timeout just added, through releaseAdapter.
                    if (res) {
                        mInitialized = true;
                    } else {
                        XILog.w(TAG, this + " loadAd() returned false");
                        handleAdLoadFailed();
                    }
                }
            }
        }
        return res;
    }

    public boolean doShowAd(Activity act) {
        boolean res = false;
        if (checkInit("showAd") && checkActivity(act, "showAd")) {
            // Only one full-screen ad may show at a time: an adapter held in
            // sActiveFullscreenAdapter, from any network, blocks this show.
            if (mAdapter == null || sActiveFullscreenAdapter != null) {
                if (mAdapter == null) {
                    XILog.w(mTag, "showAd " + mNetworkSettings.networkTypeString() + " is not yet Loaded!");
                } else {
                    XILog.w(mTag, "showAd " + sActiveFullscreenAdapter + " is already Shown!");
                }
            } else {
                // Marking overlay ad shown
                XILog.i(mTag, "Ad " + mNetworkSettings.fullString() + " Show");
                XILog.addText("Ad " + toEventString("AD_SHOW"), false);
                if (isAdapterAdLoaded()) {
                    // The loaded flag is cleared whether or not the show succeeds.
                    setAdLoaded(false);
                    res = showAd(act);
                    if (res) {
                        // Set current interstitial
                        sActiveFullscreenAdapter = mAdapter;
                    } else {
                        XILog.w(TAG, this + ".showAd() returned false");
                    }
                } else {
                    // No ad is ready. Loading is set first because handleAdLoadFailed ignores
                    // failures unless a load is in progress, so the failure is reported and the
                    // adapter released.
                    setAdLoading(true);
                    handleAdLoadFailed();
                }
            }
        }
        return res;
    }

    /**
     * mAdapter is kept after release, so the next doLoadAd reuses and reactivates it instead of
     * building a new one.
     */
    public void releaseAdapter() {
        if (mAdapter != null) {
            removeTimeoutHandler();
            mAdapter.release();
            if (sActiveFullscreenAdapter == mAdapter) {
                sActiveFullscreenAdapter = null;
            }
        }
    }

    public int getId() {
        return mNetworkSettings.id;
    }

    public static void shutdown() {
        // After this, doLoadAd, doShowAd and every handleAd* call are refused until init() runs
        // again.
        clearPlacementIds();
        sActiveFullscreenAdapter = null;
        sInitialized.set(false);
        sTimeoutHandler = null;
    }

    public static boolean doBackPressed() {
        // False when no full-screen ad is active; otherwise the active adapter's onBackPressed
        // decides.
        return (sActiveFullscreenAdapter != null && sActiveFullscreenAdapter.onBackPressed());
    }

    // ========== Comparable Interface ==========

    @Override
    public int compareTo(AdNetwork otherAdNetwork) {
        // A lower priority value sorts first, so 1 comes before 5; equal priorities compare as 0.
        if (this.mNetworkSettings.priority < otherAdNetwork.mNetworkSettings.priority) {
            return -1;
        } else if (this.mNetworkSettings.priority > otherAdNetwork.mNetworkSettings.priority) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        // Empty when settings are missing. Rewarded networks that already have an adapter add
        // [auto] or [manual] after the id and the SDK name.
        String str = "";
        if (mNetworkSettings != null) {
            str = mNetworkSettings.id + " " + mNetworkDef.getSdkName();
            // Type 4: rewarded
            if (mNetworkSettings.networkType == AdAdapterWrapper.AD_NETWORK_REWARDED && mAdapter != null) {
                str += (" " + (mAdapter.isAutoLoad() ? "[auto]" : "[manual]"));
            }
        }
        return str;
    }

    private String toEventString(String name) {
        // Empty when settings are missing; otherwise the settings' eventString formats the event.
        return mNetworkSettings != null ? mNetworkSettings.eventString(name) : "";
    }
}
