/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.IDownloadListener): type only here.
 */
package com.mintegral.msdk.out;

public interface IDownloadListener {
}
