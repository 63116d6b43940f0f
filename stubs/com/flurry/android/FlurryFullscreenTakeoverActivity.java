/*
 * Stand-in for the Flurry SDK (com.flurry.android.FlurryFullscreenTakeoverActivity): type only here.
 */
package com.flurry.android;

public class FlurryFullscreenTakeoverActivity {
}
