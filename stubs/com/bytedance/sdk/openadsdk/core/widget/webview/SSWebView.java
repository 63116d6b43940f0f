/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView): type only here.
 */
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class SSWebView {
}
