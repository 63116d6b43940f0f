/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.VastVideoView): type only here.
 */
package com.mopub.mobileads;

public class VastVideoView {
}
