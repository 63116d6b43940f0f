/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.BaseVideoPlayerActivity): type only here.
 */
package com.mopub.mobileads;

public class BaseVideoPlayerActivity {
}
