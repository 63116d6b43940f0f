/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.ViewGestureDetector): type only here.
 */
package com.mopub.mobileads;

public class ViewGestureDetector {
}
