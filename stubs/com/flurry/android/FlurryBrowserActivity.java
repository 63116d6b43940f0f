/*
 * Stand-in for the Flurry SDK (com.flurry.android.FlurryBrowserActivity): type only here.
 */
package com.flurry.android;

public class FlurryBrowserActivity {
}
