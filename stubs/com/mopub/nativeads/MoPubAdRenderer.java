/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.MoPubAdRenderer): a native ad's renderer.
 */
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
