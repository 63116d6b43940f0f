package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import org.json.JSONObject;

/**
 * The record of a view ad handler (AdHandlerRegistry): while it has a listener it watches the windows'
 * root views and tells the listener when one that the predicate takes (any, without one) appears
 * or disappears, with its activity.
 */
final class WebViewRecord implements ViewCallback {
    private JSONObject pattern;
    private ViewPredicate predicate;
    private ViewEventListener listener;

    WebViewRecord(JSONObject pattern, ViewPredicate predicate) {
        update(pattern, predicate);
    }

    void update(JSONObject pattern, ViewPredicate predicate) {
        this.pattern = pattern;
        this.predicate = predicate;
    }

    void setListener(ViewEventListener listener) {
        if (this.listener == null && listener != null) {
            ViewTracker.getInstance().addObserver(this);
        }
        this.listener = listener;
    }

    void clear() {
        listener = null;
        ViewTracker.getInstance().removeObserver(this);
    }

    @Override
    public void onViewAppeared(View view) {
        if (listener != null && (predicate == null || predicate.test(view))) {
            listener.onViewAttached(pattern, view, activityOf(view.getContext()));
        }
    }

    @Override
    public void onViewDisappeared(View view) {
        if (listener != null && (predicate == null || predicate.test(view))) {
            listener.onViewDetached(pattern, view, activityOf(view.getContext()));
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
