/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): the one ad manager.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
