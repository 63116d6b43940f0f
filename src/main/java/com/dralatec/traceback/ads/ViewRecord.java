package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The record of an activity ad handler (AdHandlerRegistry): its pattern, its handler, and the
 * lifecycle listener that it keeps registered with LifecycleTracker until it is cleared.
 */
final class ViewRecord {
    private JSONObject pattern;
    private ViewActionHandler handler;
    private AppStateListener listener;

    ViewRecord(JSONObject pattern) {
        this.pattern = pattern;
    }

    void update(JSONObject pattern) {
        this.pattern = pattern;
    }

    void setHandler(ViewActionHandler handler) {
        this.handler = handler;
    }

    void setListener(AppStateListener listener) {
        clear();
        this.listener = listener;
        if (listener != null) {
            LifecycleTracker.getInstance().addListener(listener);
        }
    }

    void clear() {
        if (listener != null) {
            LifecycleTracker.getInstance().removeListener(listener);
            listener = null;
        }
    }
}
