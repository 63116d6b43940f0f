/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdConfig): the app id and data it is given.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;
    private final String data;

    public TTAdConfig(String appId, String data) {
        this.appId = appId;
        this.data = data;
    }

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }
}
