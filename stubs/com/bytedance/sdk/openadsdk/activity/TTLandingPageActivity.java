/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity): type only here.
 */
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity {
}
