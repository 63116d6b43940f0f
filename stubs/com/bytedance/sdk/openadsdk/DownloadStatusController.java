/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.DownloadStatusController): type only here.
 */
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void cancelDownload();

    void changeDownloadStatus();
}
