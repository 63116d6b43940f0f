package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * Provides access to a web view client.
 */
public interface WebViewClientProvider {
    WebViewClient getWebViewClient();
}
