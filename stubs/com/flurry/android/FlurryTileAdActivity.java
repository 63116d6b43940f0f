/*
 * Stand-in for the Flurry SDK (com.flurry.android.FlurryTileAdActivity): type only here.
 */
package com.flurry.android;

public class FlurryTileAdActivity {
}
