/*
 * Stand-in for the AppTracker ad SDK (com.apptracker.android.track.AppTracker): type only here.
 */
package com.apptracker.android.track;

public class AppTracker {
}
