package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

/**
 * Owns the ad-event tracker and the app's ad listeners, and runs the user's session start once
 * the connectors may load. With ads on, it loads the config's module after the first config sync
 * and, when the module is enabled, creates the connector that runs it, through the agent.
 */
final class AdController {
    private final Context context;
    private final DeferredLoader loader;
    private final AdEventTracker tracker;
    private final TracebackAgent agent;
    private AdsConnectorListener connector;
    private LifecycleLogger connectorLifecycle;
    private final boolean adsEnabled;
    private final String versionName;
    private final boolean customDataEnabled;
    private ConnectorStatusListener connectorListener;
    private DralatecAdsCustomData adsCustomData;
    private boolean networksLoaded;

    AdController(Context context, DeferredLoader loader, EventManager eventManager, boolean adsEnabled, String versionName, boolean customDataEnabled) {
        this.context = context;
        this.loader = loader;
        this.adsEnabled = adsEnabled;
        this.versionName = versionName;
        this.customDataEnabled = customDataEnabled;
        tracker = new AdEventTracker(context, ThreadUtil.getMainHandler(), eventManager);
        agent = new TracebackAgent(tracker);
    }

    void start(Context context, Runnable onStarted) {
        // A restarted session keeps the networks and the connector that the first start loaded.
        if (adsEnabled && !networksLoaded) {
            networksLoaded = true;
            CheckRegistry.loadNetworks(agent);
            ConfigManager.getInstance().addDeferred(new SyncListener() {
                @Override
                public void onSync() {
                    loadConnector(agent.getCommonConfig());
                }
            });
        }
        ThreadUtil.postToWorkerThread(onStarted);
    }

    /**
     * Loads the config as the connector's module; an enabled module gets a connector, whose
     * script functions run on the agent's connector thread and which hears the activities of the
     * module's list.
     */
    void loadConnector(JSONObject config) {
        try {
            ScriptModule module = new ScriptModule(AdController.class.getSimpleName(), context.getPackageName(), config);
            if (module.isEnabled()) {
                DralatecConnector sdkSide = new DralatecConnector(context, agent, module.getName(), module.getLabel(), adsCustomData);
                connector = new AdsConnectorListener(sdkSide, module.getName(), module, new EventBinder());
                connectorLifecycle = new LifecycleLogger(connector, module.getTags());
                LifecycleTracker.getInstance().addListener(connectorLifecycle);
            }
        } catch (RuntimeException e) {
            LogUtils.LogError(AdController.class.getSimpleName(), "module not loaded", e);
        }
    }

    AdsConnectorListener getConnector() {
        return connector;
    }

    TracebackAgent getAgent() {
        return agent;
    }

    void stop() {
        if (connector != null) {
            LifecycleTracker.getInstance().removeListener(connectorLifecycle);
            connector.getConnector().shutdown();
            connector = null;
        }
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
