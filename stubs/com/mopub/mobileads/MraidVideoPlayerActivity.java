/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.MraidVideoPlayerActivity): type only here.
 */
package com.mopub.mobileads;

public class MraidVideoPlayerActivity {
}
