package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Holds the generic form of the view, window-view and activity handlers: each callback gets the
 * ad's JSON, the view it is about and its host (an activity or a root view).
 */
public final class ViewEventDispatcher {

    private ViewEventDispatcher() {
    }

    public interface TouchListener {
        void onAttached(JSONObject json, Object view, Object host);

        void onDetached(JSONObject json, Object view, Object host);

        void onVisibleWithExtra(JSONObject json, Object view, Object extra, Object host);

        void onHidden(JSONObject json, Object view, Object host);

        void onHiddenWithExtra(JSONObject json, Object view, Object extra, Object host);

        void onTouched(JSONObject json, Object view, Object host);

        void onTouchedWithExtra(JSONObject json, Object view, Object extra, Object host);

        void onVisible(JSONObject json, Object view, Object host);
    }
}
