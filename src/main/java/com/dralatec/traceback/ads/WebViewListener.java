package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Told by WebViewMonitor of a web view's page events.
 */
public interface WebViewListener {
    /** A page started or finished loading, or its progress reached 100. */
    void onPageEvent(WebView webView);

    /** The page loaded a URL that starts with the monitor's base URL: the rest is the message. */
    void onMessage(WebView webView, String baseUrl, String message);

    void onNavigate(WebView webView, String url, boolean pendingRedirect);

    /** The page asked a JavaScript prompt with this message. */
    void onJsPrompt(WebView webView, String message);
}
