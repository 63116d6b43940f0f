/*
 * Holds a WebView weakly and installs wrapped clients on it. Each setter takes a hooked client
 * from WebViewHooks, combines it with the caller's client in a wrapper, installs the wrapper on
 * the view and records success in a flag. Only weak references are kept to the view, the chrome
 * wrapper and the client provider, so getters can return null once those objects are collected.
 * Log tags come from a private table-based decode that reads its input backwards.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Access to a WebView.
 */
public final class WebViewHost
{

    /**
     * Lookup table and subtraction amount used by decode; the two flags pick which input decode
     * reads.
     */
    private static char[] decodeTable = {};
    private static int decodeShift = 16;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * Weak references, so this host never keeps the view or its wrappers reachable on its own.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<Object> chromeClientRef;
    private WeakReference<WebViewClientProvider> clientProviderRef;
    private boolean webChromeClientSet;
    private boolean webClientSet;

    public WebViewHost(WebView view) {
        webViewRef = new WeakReference<>(view);
    }

    /**
     * Returns null once the view has been garbage collected.
     */
    public final WebView getWebView() {
        return webViewRef.get();
    }

    /**
     * Null until setWebViewClient succeeds, and again after the wrapper has been collected.
     */
    public final WebViewClientProvider getClientProvider() {
        if (clientProviderRef != null) {
            return clientProviderRef.get();
        }
        return null;
    }

    public final void setWebViewClient(WebViewClient webViewClient) {
        WebView webView = webViewRef.get();
        // With no live view the flag is cleared, so isWebClientSet reports false after a call made
        // too late.
        if (webView == null) {
            webClientSet = false;
            return;
        }
        try {
            WebViewClient hooked = WebViewHooks.wrapWebViewClient(webView);
            WebViewClientWrapper wrapper = new WebViewClientWrapper(hooked, webViewClient);
            // The wrapper is recorded before it is installed, so getClientProvider hands back the
            // same object the view uses.
            clientProviderRef = new WeakReference<WebViewClientProvider>(wrapper);
            webView.setWebViewClient(wrapper);
            webClientSet = true;
        } catch (Exception e) {
            // Failures are logged and only clear the flag; the exception is never passed to the
            // caller.
            StackLogger.logException(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern(), e, false);
            webClientSet = false;
        }
    }

    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        WebView webView = webViewRef.get();
        if (webView == null) {
            webChromeClientSet = false;
            return;
        }
        try {
            WebChromeClient hooked = WebViewHooks.wrapWebChromeClient(webView);
            ChromeClientProxy wrapper = new ChromeClientProxy(hooked, webChromeClient);
            // The wrapper is kept weakly, like the client provider, so this host does not keep it
            // alive.
            chromeClientRef = new WeakReference<Object>(wrapper);
            webView.setWebChromeClient(wrapper);
            webChromeClientSet = true;
        } catch (Exception e) {
            StackLogger.logException(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern(), e, false);
            webChromeClientSet = false;
        }
    }

    /**
     * Reflects only the outcome of the most recent setWebViewClient call.
     */
    public final boolean isWebClientSet() {
        return webClientSet;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int[] codes, String chars, int offset, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int shift = decodeShift;
            if (decodeFromBytes) {
                int length = byteData.length;
                char[] out = new char[length];
                for (int j = 0; j < length; j++) {
                    out[j] = (char) (table[byteData[length - 1 - j] + offset] - shift);
                }
                return new String(out);
            }
            if (decodeFromChars) {
                int length = charData.length;
                char[] out = new char[length];
                for (int j = 0; j < length; j++) {
                    out[j] = (char) (table[charData[length - 1 - j] - offset] - shift);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int j = 0; j < length; j++) {
                out[j] = (char) (table[codes[length - 1 - j] - offset] - shift);
            }
            return new String(out);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves decode unchanged, without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
