/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener): type only here.
 */
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
    void onDownloadActive(TTAppDownloadInfo info);

    void onDownloadPaused(TTAppDownloadInfo info);

    void onDownloadFailed(TTAppDownloadInfo info);

    void onInstalled(String fileName, String appName, long id, int status);

    void onDownloadFinished(TTAppDownloadInfo info);
}
