package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.List;

/**
 * The connector: it runs a module of script functions (its config) on ad events, on its own
 * thread, and hands the script engine its key, host functions, class finder and global scope.
 */
public class AdsConnectorListener extends AdsEventBridge {

    private String connectorKey;
    private ScriptModule config;
    private Dispatcher eventDispatcher;
    private Scope globalScope = new Scope(null);

    public AdsConnectorListener(DralatecConnector connector, String connectorKey, ScriptModule config, Dispatcher eventDispatcher) {
        super(connector);
        connector.addAdListener(this);
        this.connectorKey = connectorKey;
        this.config = config;
        this.eventDispatcher = eventDispatcher;
    }

    public final String getConnectorKey() {
        return connectorKey;
    }

    public final ScriptModule getConfig() {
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

    /**
     * Runs the script function that the module's option for this event names, if the option
     * asks for this call: right away (early), on the connector thread, or on the connector thread
     * after a pass through the main thread (late).
     */
    public void dispatchAdEvent(String eventName, boolean early, boolean late, List<Object> args) {
        Option option = config == null ? null : config.getOptions().get(eventName);
        if (option == null || option.isVisible() != early || option.isEditable() != late) {
            return;
        }
        Action function = config.lookupFunction(option.getValue());
        if (function != null) {
            function.execute(globalScope, this, args);
        }
    }

    @Override
    protected void initialize() {
    }

    @Override
    public void onWebViewLoaded() {
    }

    /** Drops the module: the connector runs no more script functions. */
    @Override
    public void release() {
        config = null;
    }

    /** Whether the activity's class is one of the names in the list (every activity when there is no list). */
    static boolean matchesActivityFilter(Activity activity, List filter) {
        return filter == null || filter.isEmpty() || filter.contains(activity.getClass().getName());
    }
}
