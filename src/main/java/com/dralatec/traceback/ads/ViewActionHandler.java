/*
 * Turns each generic TouchListener callback into a call on one typed method, casting the view to
 * WebView and the host to Activity. A host that is a root view rather than an activity makes the
 * cast throw ClassCastException before any typed method runs, while a null view or host passes
 * through as null.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The activity ad handler: the generic callbacks come to the typed ones (by position, within
 * each arity), which do nothing until a subclass overrides them.
 */
public class ViewActionHandler implements ViewEventDispatcher.TouchListener {
    public void refreshView(JSONObject json, WebView webView, Activity activity) {
    }

    public void showView(JSONObject json, WebView webView, Activity activity) {
    }

    public void closeView(JSONObject json, WebView webView, Activity activity) {
    }

    public void resizeView(JSONObject json, WebView webView, Activity activity) {
    }

    public void updateView(JSONObject json, WebView webView, Activity activity) {
    }

    public void resizeViewWithParam(JSONObject json, WebView webView, Object extra, Activity activity) {
    }

    public void updateViewWithParam(JSONObject json, WebView webView, Object extra, Activity activity) {
    }

    public void showViewWithParam(JSONObject json, WebView webView, Object extra, Activity activity) {
    }

    /**
     * The pairing does not follow the names: onAttached runs refreshView, onDetached runs showView
     * and onVisible runs updateView, so renaming either side by name alone would change which
     * event a subclass override receives.
     */
    @Override
    public void onAttached(JSONObject json, Object webView, Object activity) {
        refreshView(json, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onDetached(JSONObject json, Object webView, Object activity) {
        showView(json, (WebView) webView, (Activity) activity);
    }

    /**
     * Callbacks with an extra argument pass it on untouched, just before the activity, to a
     * WithParam method.
     */
    @Override
    public void onVisibleWithExtra(JSONObject json, Object webView, Object extra, Object activity) {
        resizeViewWithParam(json, (WebView) webView, extra, (Activity) activity);
    }

    @Override
    public void onHidden(JSONObject json, Object webView, Object activity) {
        closeView(json, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onHiddenWithExtra(JSONObject json, Object webView, Object extra, Object activity) {
        updateViewWithParam(json, (WebView) webView, extra, (Activity) activity);
    }

    /**
     * A touch reaches resizeView, so an override chosen by its name alone would miss it.
     */
    @Override
    public void onTouched(JSONObject json, Object webView, Object activity) {
        resizeView(json, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onTouchedWithExtra(JSONObject json, Object webView, Object extra, Object activity) {
        showViewWithParam(json, (WebView) webView, extra, (Activity) activity);
    }

    @Override
    public void onVisible(JSONObject json, Object webView, Object activity) {
        updateView(json, (WebView) webView, (Activity) activity);
    }
}
