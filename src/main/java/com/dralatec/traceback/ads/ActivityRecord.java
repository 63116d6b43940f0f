package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The record of a window-view ad handler (AdHandlerRegistry): while it has a listener it watches the
 * windows' root views and tells the listener of each one that appears or disappears, with the
 * first WebView in it.
 */
final class ActivityRecord implements ViewCallback {
    private JSONObject pattern;
    private WebViewEventListener listener;

    ActivityRecord(JSONObject pattern) {
        this.pattern = pattern;
    }

    void update(JSONObject pattern) {
        this.pattern = pattern;
    }

    void setListener(WebViewEventListener listener) {
        if (this.listener == null && listener != null) {
            ViewTracker.getInstance().addObserver(this);
        }
        this.listener = listener;
    }

    @Override
    public void onViewAppeared(View view) {
        if (listener != null) {
            listener.onAttached(pattern, findWebView(view), view);
        }
    }

    @Override
    public void onViewDisappeared(View view) {
        if (listener != null) {
            listener.onDetached(pattern, findWebView(view), view);
        }
    }

    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
