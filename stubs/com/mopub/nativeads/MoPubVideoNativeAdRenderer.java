/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.MoPubVideoNativeAdRenderer): type only here.
 */
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}
