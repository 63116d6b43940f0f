/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.AdAlertGestureListener): type only here.
 */
package com.mopub.mobileads;

public class AdAlertGestureListener {
}
