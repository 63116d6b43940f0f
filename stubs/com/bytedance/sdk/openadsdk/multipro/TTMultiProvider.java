/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.multipro.TTMultiProvider): type only here.
 */
package com.bytedance.sdk.openadsdk.multipro;

public class TTMultiProvider {
}
