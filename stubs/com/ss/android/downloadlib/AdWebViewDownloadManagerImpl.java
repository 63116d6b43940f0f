/*
 * Stand-in for the Pangle ad SDK's download library (com.ss.android.downloadlib.AdWebViewDownloadManagerImpl): type only here.
 */
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
