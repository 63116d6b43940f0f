/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.activity.HyprMXWebView): type only here.
 */
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
