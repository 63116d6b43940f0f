/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.MoPubCustomEventVideoNative): type only here.
 */
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
	public static class MoPubVideoNativeAd {
	}
}
