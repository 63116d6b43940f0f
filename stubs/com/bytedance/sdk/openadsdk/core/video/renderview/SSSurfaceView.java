/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView): type only here.
 */
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSSurfaceView {
}
