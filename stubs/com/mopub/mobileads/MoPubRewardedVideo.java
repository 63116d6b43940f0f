/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.MoPubRewardedVideo): type only here.
 */
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}
