/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdConstant): type only here.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
}
