package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The connector as the script engine sees it: its key, its module of script functions, the
 * host functions, the class finder and the global scope. The event side (dispatchAdEvent,
 * onCallbackReceived) belongs to the connector that extends it.
 */
public abstract class AdsConnectorListener {

    private String connectorKey;
    private Bundle2 config;
    private Dispatcher eventDispatcher;
    private Scope globalScope = new Scope(null);

    public AdsConnectorListener(String connectorKey, Bundle2 config, Dispatcher eventDispatcher) {
        this.connectorKey = connectorKey;
        this.config = config;
        this.eventDispatcher = eventDispatcher;
    }

    public final String getConnectorKey() {
        return connectorKey;
    }

    public final Bundle2 getConfig() {
        return config;
    }

    public final Dispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /** The global scope that every script function runs over. */
    public final Scope getViewAdHandler() {
        return globalScope;
    }

    public final AdsConnectorListener getClassFinder() {
        return this;
    }

    /** The class of that name, or null when the app has none. */
    public final Class find(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public abstract void dispatchAdEvent(String eventName, boolean early, boolean late, List<Object> args);

    public abstract void onCallbackReceived(CallbackPayload payload, boolean viaMainThread);
}
