/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdManagerFactory): type only here.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdManagerFactory {
}
