/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity): type only here.
 */
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenVideoActivity {
}
