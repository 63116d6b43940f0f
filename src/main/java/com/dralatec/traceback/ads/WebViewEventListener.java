/*
 * Does the same adapting as ViewEventListener, but for web content. It casts the second callback
 * argument to WebView and the last to View, then forwards them to empty onWebView* hooks that
 * subclasses override. The JSON and any extra value pass through uncast. A null survives the
 * casts, but a non-WebView or non-View argument throws ClassCastException before the hook runs.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventListener implements ViewEventDispatcher.TouchListener {
    /**
     * These are empty defaults, so subclasses override only the events they need.
     */
    public void onWebViewAttached(JSONObject json, WebView webView, View view) {
    }

    public void onWebViewDetached(JSONObject json, WebView webView, View view) {
    }

    public void onWebViewHidden(JSONObject json, WebView webView, View view) {
    }

    /**
     * The extra stays an untyped Object, and the View comes last.
     */
    public void onWebViewHiddenWithExtra(JSONObject json, WebView webView, Object extra, View view) {
    }

    public void onWebViewTouched(JSONObject json, WebView webView, View view) {
    }

    public void onWebViewTouchedWithExtra(JSONObject json, WebView webView, Object extra, View view) {
    }

    public void onWebViewVisible(JSONObject json, WebView webView, View view) {
    }

    public void onWebViewVisibleWithExtra(JSONObject json, WebView webView, Object extra, View view) {
    }

    @Override
    public void onAttached(JSONObject json, Object webView, Object view) {
        onWebViewAttached(json, (WebView) webView, (View) view);
    }

    @Override
    public void onDetached(JSONObject json, Object webView, Object view) {
        onWebViewDetached(json, (WebView) webView, (View) view);
    }

    @Override
    public void onVisibleWithExtra(JSONObject json, Object webView, Object extra, Object view) {
        onWebViewVisibleWithExtra(json, (WebView) webView, extra, (View) view);
    }

    @Override
    public void onHidden(JSONObject json, Object webView, Object view) {
        onWebViewHidden(json, (WebView) webView, (View) view);
    }

    @Override
    public void onHiddenWithExtra(JSONObject json, Object webView, Object extra, Object view) {
        onWebViewHiddenWithExtra(json, (WebView) webView, extra, (View) view);
    }

    @Override
    public void onTouched(JSONObject json, Object webView, Object view) {
        onWebViewTouched(json, (WebView) webView, (View) view);
    }

    @Override
    public void onTouchedWithExtra(JSONObject json, Object webView, Object extra, Object view) {
        onWebViewTouchedWithExtra(json, (WebView) webView, extra, (View) view);
    }

    @Override
    public void onVisible(JSONObject json, Object webView, Object view) {
        onWebViewVisible(json, (WebView) webView, (View) view);
    }
}
