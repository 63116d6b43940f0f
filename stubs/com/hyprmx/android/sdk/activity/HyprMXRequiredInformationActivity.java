/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity): type only here.
 */
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity {
}
