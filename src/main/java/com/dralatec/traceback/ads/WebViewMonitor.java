/*
 * Keeps one monitor per WebView. The monitor installs a WebViewClient and a WebChromeClient
 * through WebViewHost and passes page, message, navigation and JS prompt events on to registered
 * WebViewListener objects. forWebView caches monitors in a WeakHashMap keyed by view, so later
 * calls for the same view reuse the first monitor with its first baseUrl and intercept values. The
 * client treats URLs starting with baseUrl as messages, tracks load state to flag redirects, and
 * may hand other URLs to WebViewHooks.openIntentUrl.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Monitor for a webview. Forwards webview events to a watcher.
 */
public final class WebViewMonitor implements WebViewListener {
    private WebViewHost host;
    /**
     * A set, so a listener that is added twice is stored and notified once.
     */
    private Set<WebViewListener> listeners = new HashSet<WebViewListener>();
    private boolean interceptEnabled;
    private String baseUrl;

    /**
     * Weak keys let an entry be dropped once its WebView is no longer strongly reachable
     * elsewhere.
     */
    private static Map<WebView, WebViewMonitor> viewMonitors = new WeakHashMap<WebView, WebViewMonitor>();

    /**
     * Returns a view monitor for a given webview.
     * Looks for an existing monitor, or creates one.
     * @param webView to monitor
     * @param baseUrl prefix of message urls
     * @param intercept if urls should be intercepted
     * @return monitor
     */
    public static WebViewMonitor forWebView(WebView webView, String baseUrl, boolean intercept) {
        // An existing monitor is returned as it is, so baseUrl and intercept are ignored on later
        // calls for the same view.
        WebViewMonitor monitor = viewMonitors.get(webView);
        if (monitor == null) {
            monitor = new WebViewMonitor(webView, baseUrl, intercept);
            viewMonitors.put(webView, monitor);
        }
        return monitor;
    }

    private WebViewMonitor(WebView webView, String baseUrl, boolean intercept) {
        this.baseUrl = baseUrl;
        this.host = new WebViewHost(webView);
        final WebViewMonitor monitor = this;
        this.interceptEnabled = intercept;

        host.setWebViewClient(new WebViewClient() {
            // Per-view load state that shouldOverrideUrlLoading uses to decide whether a
            // navigation is a redirect.
            private boolean pending = false;
            private boolean loading = false;
            private boolean finished = false;
            private String originalUrl = null;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                monitor.onPageEvent(view);
                loading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                monitor.onPageEvent(view);
                loading = false;
                pending = false;
                finished = true;
                // The original URL is captured only once, unless a later message URL replaces it.
                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean intercept = false;
                if (url.startsWith(baseUrl)) {
                    originalUrl = view.getOriginalUrl();
                    String msg = url.substring(baseUrl.length());
                    onMessage(view, baseUrl, msg);
                    intercept = true;
                }
                if (intercept) {
                    return true;
                }

                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
                // A navigation counts as a pending redirect when it comes while a load is running
                // after an earlier finish, or when the view's original URL no longer matches the
                // recorded one.
                boolean pendingRedirect = (loading && finished) || (view.getOriginalUrl()  != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl));

                onNavigate(view, url, pendingRedirect);

                // Reset after each navigation so the next one is judged against a fresh state.
                finished = true;
                loading = false;

                WebViewClientProvider provider = host.getClientProvider();
                WebViewClient webViewClient = provider.getWebViewClient();
                // if the current client is not the default system client
                if ((webViewClient != null && !webViewClient.getClass().equals(WebViewClient.class)) || !interceptEnabled) {
                    return false;
                } else {
                    return WebViewHooks.openIntentUrl(view, url);
                }
            }

            @Override
            @RequiresApi(api = 24)
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                // The request-based overload, available from API 24, uses the same string-based
                // logic.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        host.setWebChromeClient(new WebChromeClient() {
            // Notifies on the first time progress reaches 100 for this client.
            private boolean progressDone = false;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100 && !progressDone) {
                    progressDone = true;
                    monitor.onPageEvent(view);
                }
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                monitor.onJsPrompt(webView, message);
                // Returning false leaves the prompt to the WebView's default handling.
                return false;
            }
        });
    }

    /**
     * Register a listener for webview events.
     * @param listener for the webview events.
     */
    public void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    /**
     * Unregister the listener for webview events.
     * @param listener for the webview events.
     */
    public void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }


    /**
     * Returns whether the webview client is set.
     * @return if the webview set of not.
     */
    public boolean isWebClientSet() {
        return host.isWebClientSet();
    }


    /**
     * Access to the monitored webview.
     * @return the webview.
     */
    public WebView getWebView() {
        return host.getWebView();
    }

    /**
     * Access to the webview client.
     * @return the webview client.
     */
    public WebViewClientProvider getClientProvider() {
        return host.getClientProvider();
    }


    @Override
    public void onPageEvent(WebView webView) {
        // Looping over a copy lets a listener add or remove listeners during its callback without
        // a ConcurrentModificationException; null entries, which a HashSet allows, are skipped.
        for (WebViewListener l : new HashSet<WebViewListener>(listeners)) {
            if (l != null) {
                l.onPageEvent(webView);
            }
        }
    }

    @Override
    public void onMessage(WebView webView, String baseUrl, String message) {
        // Messages reach every listener in the same copy-then-notify way as page events.
        for (WebViewListener l : new HashSet<WebViewListener>(listeners)) {
            if (l != null) {
                l.onMessage(webView, baseUrl, message);
            }
        }
    }

    @Override
    public void onNavigate(WebView webView, String url, boolean pendingRedirect) {
        // pendingRedirect is passed through exactly as the client computed it.
        for (WebViewListener l : new HashSet<WebViewListener>(listeners)) {
            if (l != null) {
                l.onNavigate(webView, url, pendingRedirect);
            }
        }
    }

    @Override
    public void onJsPrompt(WebView webView, String message) {
        // JS prompt messages use the same copy-then-notify broadcast as the other events.
        for (WebViewListener l : new HashSet<WebViewListener>(listeners)) {
            if (l != null) {
                l.onJsPrompt(webView, message);
            }
        }
    }
}
