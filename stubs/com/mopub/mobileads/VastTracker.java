/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.VastTracker): type only here.
 */
package com.mopub.mobileads;

public class VastTracker {
}
