/*
 * Adapts the untyped TouchListener callbacks into typed hooks for subclasses. Each of the eight
 * overrides casts its Object arguments to View and Activity and forwards them to the matching
 * onView* method, which does nothing unless overridden. The JSON object and any extra value pass
 * through unchanged. A null argument survives the cast, but an argument of the wrong runtime type
 * throws ClassCastException before the hook runs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventListener implements ViewEventDispatcher.TouchListener {
    /**
     * All the hooks are empty by default, so a subclass overrides only the events it cares about.
     */
    public void onViewAttached(JSONObject json, View view, Activity activity) {
    }

    public void onViewDetached(JSONObject json, View view, Activity activity) {
    }

    public void onViewHidden(JSONObject json, View view, Activity activity) {
    }

    /**
     * The extra value is passed through as a plain Object, so the subclass decides its type.
     */
    public void onViewHiddenWithExtra(JSONObject json, View view, Object extra, Activity activity) {
    }

    public void onViewTouched(JSONObject json, View view, Activity activity) {
    }

    public void onViewTouchedWithExtra(JSONObject json, View view, Object extra, Activity activity) {
    }

    public void onViewVisible(JSONObject json, View view, Activity activity) {
    }

    public void onViewVisibleWithExtra(JSONObject json, View view, Object extra, Activity activity) {
    }

    @Override
    public void onAttached(JSONObject json, Object view, Object activity) {
        onViewAttached(json, (View) view, (Activity) activity);
    }

    @Override
    public void onDetached(JSONObject json, Object view, Object activity) {
        onViewDetached(json, (View) view, (Activity) activity);
    }

    @Override
    public void onVisibleWithExtra(JSONObject json, Object view, Object extra, Object activity) {
        onViewVisibleWithExtra(json, (View) view, extra, (Activity) activity);
    }

    @Override
    public void onHidden(JSONObject json, Object view, Object activity) {
        onViewHidden(json, (View) view, (Activity) activity);
    }

    @Override
    public void onHiddenWithExtra(JSONObject json, Object view, Object extra, Object activity) {
        onViewHiddenWithExtra(json, (View) view, extra, (Activity) activity);
    }

    @Override
    public void onTouched(JSONObject json, Object view, Object activity) {
        onViewTouched(json, (View) view, (Activity) activity);
    }

    @Override
    public void onTouchedWithExtra(JSONObject json, Object view, Object extra, Object activity) {
        onViewTouchedWithExtra(json, (View) view, extra, (Activity) activity);
    }

    @Override
    public void onVisible(JSONObject json, Object view, Object activity) {
        onViewVisible(json, (View) view, (Activity) activity);
    }
}
