/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView): type only here.
 */
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeVideoTsView {
}
