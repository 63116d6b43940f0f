/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.VastAbsoluteProgressTracker): type only here.
 */
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker {
}
