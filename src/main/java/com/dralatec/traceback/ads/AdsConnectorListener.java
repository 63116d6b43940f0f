package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Looper;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * The connector: it runs a module of script functions (its config) on ad events, on its own
 * thread, and hands the script engine its key, host functions, class finder and global scope.
 */
public class AdsConnectorListener {

    private IAgent agent;
    private String connectorKey;
    private Bundle2 config;
    private Dispatcher eventDispatcher;
    private Scope globalScope = new Scope(null);

    public AdsConnectorListener(IAgent agent, String connectorKey, Bundle2 config, Dispatcher eventDispatcher) {
        this.agent = agent;
        this.connectorKey = connectorKey;
        this.config = config;
        this.eventDispatcher = eventDispatcher;
    }

    public IAgent getAgent() {
        return agent;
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

    public void onCallbackReceived(final CallbackPayload payload, boolean viaMainThread) {
        if (!viaMainThread) {
            agent.getConnectorHandler().post(payload);
            return;
        }
        ThreadUtil.postToMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                agent.getConnectorHandler().post(payload);
            }
        });
    }

    /** Runs the task now when on the connector thread, else posts it there. */
    public void runOnConnectorThread(SafeRunnable task) {
        if (Looper.myLooper() == agent.getConnectorHandler().getLooper()) {
            task.run();
        } else {
            agent.getConnectorHandler().post(task);
        }
    }

    /** Whether the activity's class is one of the names in the list (every activity when there is no list). */
    static boolean matchesActivityFilter(Activity activity, List filter) {
        return filter == null || filter.isEmpty() || filter.contains(activity.getClass().getName());
    }
}
