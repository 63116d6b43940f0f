package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;

/**
 * Owns the ad-event tracker and the app's ad listeners, and runs the user's session start once
 * the connectors may load.
 */
final class AdController {
    private final Context context;
    private final DeferredLoader loader;
    private final AdEventTracker tracker;
    private final boolean adsEnabled;
    private final String versionName;
    private final boolean customDataEnabled;
    private ConnectorStatusListener connectorListener;
    private DralatecAdsCustomData adsCustomData;

    AdController(Context context, DeferredLoader loader, EventManager eventManager, boolean adsEnabled, String versionName, boolean customDataEnabled) {
        this.context = context;
        this.loader = loader;
        this.adsEnabled = adsEnabled;
        this.versionName = versionName;
        this.customDataEnabled = customDataEnabled;
        tracker = new AdEventTracker(context, ThreadUtil.getMainHandler(), eventManager);
    }

    void start(Context context, Runnable onStarted) {
        ThreadUtil.postToWorkerThread(onStarted);
    }

    void stop() {
        connectorListener = null;
        adsCustomData = null;
    }

    AdEventTracker getAdEventSender() {
        return tracker;
    }

    void addAdListener(AdListener listener) {
        tracker.setListener(listener);
    }

    void setConnectorListener(ConnectorStatusListener listener) {
        connectorListener = listener;
    }

    void setAdsCustomData(DralatecAdsCustomData data) {
        adsCustomData = data;
    }
}
