/*
 * Stand-in for the Flurry SDK (com.flurry.android.FlurryInstallReceiver): type only here.
 */
package com.flurry.android;

public class FlurryInstallReceiver {
}
