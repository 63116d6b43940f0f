/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.utility.HyprMXProperties): type only here.
 */
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
