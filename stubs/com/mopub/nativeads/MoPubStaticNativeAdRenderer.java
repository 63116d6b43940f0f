/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.MoPubStaticNativeAdRenderer): type only here.
 */
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
}
