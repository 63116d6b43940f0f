/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController): type only here.
 */
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
