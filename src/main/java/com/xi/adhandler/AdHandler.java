package com.xi.adhandler;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdConfigExtra;
import com.xi.adhandler.util.XILog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The library's start, a static facade: the app calls init from its activity with its ad config,
 * then loads and shows ads by type (AdAdapterWrapper.AD_NETWORK_INTER, _REWARDED), custom ads by
 * network id, and a banner in a container of its own; it forwards its lifecycle and back press.
 *
 * The config JSON holds "extra" (see AdConfigExtra) and one array of rations (AdNetworkSettings)
 * per ad type: "banner", "inter", "rewarded" and "custom".
 */
public final class AdHandler {
    public static final String TAG = "AdHandler";

    private static final String PLATFORM = "android";
    private static final int[] TYPES = {AdAdapterWrapper.AD_NETWORK_BANNER, AdAdapterWrapper.AD_NETWORK_INTER,
            AdAdapterWrapper.AD_NETWORK_REWARDED, AdAdapterWrapper.AD_NETWORK_CUSTOM};
    private static final String[] CONFIG_KEYS = {"banner", "inter", "rewarded", "custom"};

    /**
     * The app's listener: every ad event, with its AdEvent id and the network's id, on the thread
     * that the network's SDK called back on.
     */
    public interface AdEventListener {
        void onAdEvent(int eventId, int networkId);
    }

    private static Activity sActivity = null;
    private static Handler sUiHandler = null;
    private static AdEventListener sListener = null;
    private static String sAppShortName = null;
    private static String sAppVersion = null;
    private static String sDeviceId = null;
    private static AdConfigExtra sConfigExtra = null;
    private static boolean sTestMode = false;
    private static int sOfferWallNetwork = AdNetwork.SUPERSONIC_CODE;
    private static int sTextColor = Color.WHITE;
    private static final SparseBooleanArray sDisabledNetworks = new SparseBooleanArray();

    private static final SparseArray<AdNetworkList> sNetworkLists = new SparseArray<>();
    // Networks still to try, per type, after a failed load
    private static final SparseIntArray sFallbacks = new SparseIntArray();

    private static ViewGroup sBannerContainer = null;
    private static int sBannerFailures = 0;
    private static final Runnable sBannerRefresh = new Runnable() {
        @Override
        public void run() {
            loadBanner();
        }
    };

    private AdHandler() {
    }

    // ========== Start and end ==========

    /**
     * Starts the library on the UI thread: the networks of each ad type from {@code config}, sorted
     * by priority, with their SDKs set up.
     */
    public static void init(final Activity activity, final String appShortName, final JSONObject config,
            final AdEventListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sActivity != null) {
                    XILog.w(TAG, "AdHandler is already initialized!");
                    return;
                }
                sActivity = activity;
                sAppShortName = appShortName;
                sListener = listener;
                sUiHandler = new Handler(Looper.getMainLooper());
                try {
                    sAppVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    XILog.w(TAG, "No package info: " + e);
                }
                sDeviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                AdNetwork.init();
                JSONObject extra = config.optJSONObject("extra");
                sConfigExtra = new AdConfigExtra(extra != null ? extra : new JSONObject());
                for (int i = 0; i < TYPES.length; i++) {
                    JSONArray rations = config.optJSONArray(CONFIG_KEYS[i]);
                    sNetworkLists.put(TYPES[i], new AdNetworkList(rations != null ? rations : new JSONArray(),
                            activity, TYPES[i], sConfigExtra));
                }
            }
        });
    }

    public static void shutdown() {
        if (sActivity != null) {
            hideBanner();
            for (int i = 0; i < sNetworkLists.size(); i++) {
                sNetworkLists.valueAt(i).releaseAdapter();
            }
        }
        sNetworkLists.clear();
        AdNetwork.shutdown();
        sActivity = null;
        sListener = null;
        sConfigExtra = null;
    }

    // ========== Full-screen ads ==========

    /**
     * Loads an ad of {@code type} from the next network; when a network fails, the next ones are
     * tried in turn until one loads or each has been tried once.
     */
    public static boolean loadAd(int type) {
        AdNetworkList list = getList(type);
        if (list == null) {
            return false;
        }
        sFallbacks.put(type, list.size() - 1);
        return list.loadAd(sActivity);
    }

    public static boolean isAdLoaded(int type) {
        AdNetworkList list = getList(type);
        return list != null && list.isAdLoaded();
    }

    public static boolean showAd(int type) {
        AdNetworkList list = getList(type);
        return list != null && list.showAd(sActivity);
    }

    public static void loadCustomAd(int networkId) {
        AdNetworkList list = getList(AdAdapterWrapper.AD_NETWORK_CUSTOM);
        if (list != null) list.loadCustomAd(sActivity, networkId);
    }

    public static boolean isCustomAdLoaded(int networkId) {
        AdNetworkList list = getList(AdAdapterWrapper.AD_NETWORK_CUSTOM);
        return list != null && list.isCustomAdLoaded(networkId);
    }

    public static void showCustomAd(int networkId) {
        AdNetworkList list = getList(AdAdapterWrapper.AD_NETWORK_CUSTOM);
        if (list != null) list.showCustomAd(sActivity, networkId);
    }

    private static AdNetworkList getList(int type) {
        AdNetworkList list = sNetworkLists.get(type);
        if (list == null) {
            XILog.w(TAG, "AdHandler is not initialized for " + AdAdapterWrapper.getNetworkTypeString(type));
        }
        return list;
    }

    /**
     * Every network event: to the app's listener and, for a failed full-screen load, on to the
     * next network.
     */
    static void onAdEvent(final int type, int eventId, int networkId) {
        AdEventListener listener = sListener;
        if (listener != null) {
            listener.onAdEvent(eventId, networkId);
        }
        if (AdEvent.getWld(eventId) == AdEvent.AD_FAILED && type != AdAdapterWrapper.AD_NETWORK_BANNER) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdNetworkList list = sNetworkLists.get(type);
                    if (list != null && sFallbacks.get(type) > 0) {
                        sFallbacks.put(type, sFallbacks.get(type) - 1);
                        list.loadAd(sActivity);
                    }
                }
            });
        }
    }

    // ========== Banner ==========

    /**
     * Shows banners in {@code container}: loaded from the banner networks, replaced every
     * refresh_rate seconds, and after banner_max_failures failed loads in a row retried only at
     * the next refresh.
     */
    public static void showBanner(ViewGroup container) {
        if (getList(AdAdapterWrapper.AD_NETWORK_BANNER) != null) {
            sBannerContainer = container;
            sBannerFailures = 0;
            loadBanner();
        }
    }

    public static void hideBanner() {
        if (sUiHandler != null) {
            sUiHandler.removeCallbacks(sBannerRefresh);
        }
        if (sBannerContainer != null) {
            sBannerContainer.removeAllViews();
            sBannerContainer = null;
        }
        AdNetworkList list = sNetworkLists.get(AdAdapterWrapper.AD_NETWORK_BANNER);
        if (list != null) list.releaseAdapter();
    }

    private static void loadBanner() {
        AdNetworkList list = sNetworkLists.get(AdAdapterWrapper.AD_NETWORK_BANNER);
        if (sBannerContainer != null && list != null) {
            list.loadAd(sActivity);
        }
    }

    private static void scheduleBannerRefresh() {
        sUiHandler.removeCallbacks(sBannerRefresh);
        if (sConfigExtra.refreshRate > 0) {
            sUiHandler.postDelayed(sBannerRefresh, sConfigExtra.refreshRate * 1000L);
        }
    }

    static void onBannerLoaded(ViewGroup adView) {
        if (sBannerContainer != null) {
            sBannerFailures = 0;
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            sBannerContainer.removeAllViews();
            sBannerContainer.addView(adView);
            scheduleBannerRefresh();
        }
    }

    static void onBannerFailed() {
        if (sBannerContainer != null) {
            if (++sBannerFailures < sConfigExtra.bannerMaxFailures) {
                loadBanner();
            } else {
                XILog.w(TAG, "Banner failed " + sBannerFailures + " times, next try at refresh");
                sBannerFailures = 0;
                scheduleBannerRefresh();
            }
        }
    }

    static void runOnUiThread(Runnable runnable) {
        Activity activity = sActivity;
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    // ========== The host's lifecycle ==========

    public static void onStart(Activity activity) {
        AdAdapterWrapper.doStart(activity);
    }

    public static void onResume(Activity activity) {
        AdAdapterWrapper.doResume(activity);
    }

    public static void onPause(Activity activity) {
        AdAdapterWrapper.doPause(activity);
    }

    public static void onStop(Activity activity) {
        AdAdapterWrapper.doStop(activity);
    }

    public static void onDestroy(Activity activity) {
        AdAdapterWrapper.doDestroy(activity);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AdAdapterWrapper.doRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdAdapterWrapper.doActivityResult(requestCode, resultCode, data);
    }

    /**
     * True when a shown full-screen ad took the back press.
     */
    public static boolean onBackPressed() {
        return AdNetwork.doBackPressed();
    }

    // ========== Settings ==========

    public static String getPlatform() {
        return PLATFORM;
    }

    public static String getAppShortName() {
        return sAppShortName;
    }

    public static String getAppVersion() {
        return sAppVersion;
    }

    public static String getVersion() {
        return BuildConfig.VERSION;
    }

    public static String getDeviceId() {
        return sDeviceId;
    }

    public static AdConfigExtra getConfigExtra() {
        return sConfigExtra;
    }

    public static void setTestMode(boolean testMode) {
        sTestMode = testMode;
    }

    public static boolean isTestMode() {
        return sTestMode;
    }

    /**
     * The text colour of the Ximad banners.
     */
    public static void setTextColor(int textColor) {
        sTextColor = textColor;
    }

    public static int getTextColor() {
        return sTextColor;
    }

    public static void setOfferWallNetwork(int networkId) {
        sOfferWallNetwork = networkId;
    }

    /**
     * The custom network that serves the offerwall, for loadCustomAd and showCustomAd.
     */
    public static int getOfferWallNetwork() {
        return sOfferWallNetwork;
    }

    /**
     * The app may turn a network off, for banners or for full-screen ads, before init.
     */
    public static void setAdNetworkEnabled(int networkId, boolean fullscreen, boolean enabled) {
        sDisabledNetworks.put(fullscreen ? -networkId : networkId, !enabled);
    }

    public static boolean isAdNetworkEnabled(int networkId, boolean fullscreen) {
        return !sDisabledNetworks.get(fullscreen ? -networkId : networkId);
    }
}
