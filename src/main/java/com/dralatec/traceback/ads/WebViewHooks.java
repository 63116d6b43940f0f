package com.dralatec.traceback.ads;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reads a web view's current clients, and opens the URLs that are not web pages.
 */
final class WebViewHooks {
    private WebViewHooks() {
    }

    static WebViewClient wrapWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    static WebChromeClient wrapWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    /** Opens a URL of another scheme than http(s) with the app that takes it; whether one did. */
    static boolean openIntentUrl(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getScheme().startsWith("http")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(webView.getContext().getPackageManager()) == null) {
            return false;
        }
        webView.getContext().startActivity(intent);
        return true;
    }
}
