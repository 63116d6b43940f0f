/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdManager): the SDK version.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public String getSDKVersion() {
        return "stand-in";
    }
}
