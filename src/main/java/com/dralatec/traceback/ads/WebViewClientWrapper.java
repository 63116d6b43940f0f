package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stands in a web view for the app's client: each callback goes to the listener client first
 * (its errors are logged), then to the app's client, or to the default behaviour without one.
 */
final class WebViewClientWrapper extends WebViewClient implements WebViewClientProvider {
    private static final String TAG = WebViewClientWrapper.class.getSimpleName();
    private final WebViewClient original;
    private final WebViewClient listener;

    WebViewClientWrapper(WebViewClient original, WebViewClient listener) {
        this.original = original;
        this.listener = listener;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return original;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            listener.onPageStarted(view, url, favicon);
        } catch (Exception e) {
            StackLogger.logException(TAG, url, e, false);
        }
        if (original != null) {
            original.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            listener.onPageFinished(view, url);
        } catch (Exception e) {
            StackLogger.logException(TAG, url, e, false);
        }
        if (original != null) {
            original.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    /** True when the listener takes the URL (a message to the monitor); else the app's client decides. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (listener.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        } catch (Exception e) {
            StackLogger.logException(TAG, url, e, false);
        }
        return original != null ? original.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            if (listener.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
        } catch (Exception e) {
            StackLogger.logException(TAG, request.getUrl().toString(), e, false);
        }
        return original != null ? original.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }
}
