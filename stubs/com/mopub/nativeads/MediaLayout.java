/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.MediaLayout): type only here.
 */
package com.mopub.nativeads;

public class MediaLayout {
}
