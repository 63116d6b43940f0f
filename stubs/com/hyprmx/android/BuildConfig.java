/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.BuildConfig): the SDK's build settings, with its version.
 */
package com.hyprmx.android;

public class BuildConfig {
	public static final String VERSION_NAME = "stand-in";
}
