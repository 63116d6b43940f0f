/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.activity.HyprMXVastViewController): type only here.
 */
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
