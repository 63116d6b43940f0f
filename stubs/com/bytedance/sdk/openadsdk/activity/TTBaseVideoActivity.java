/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity): type only here.
 */
package com.bytedance.sdk.openadsdk.activity;

public class TTBaseVideoActivity {
}
