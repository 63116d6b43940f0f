/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar): type only here.
 */
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
