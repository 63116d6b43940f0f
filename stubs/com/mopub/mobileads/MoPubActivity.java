/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.MoPubActivity): type only here.
 */
package com.mopub.mobileads;

public class MoPubActivity {
}
