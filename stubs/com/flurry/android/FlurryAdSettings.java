/*
 * Stand-in for the Flurry SDK (com.flurry.android.FlurryAdSettings): type only here.
 */
package com.flurry.android;

public class FlurryAdSettings {
}
