/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController): type only here.
 */
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferWebViewController {
}
