/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.base.webview.WebViewFragment): type only here.
 */
package com.mintegral.msdk.base.webview;

public class WebViewFragment {
}
