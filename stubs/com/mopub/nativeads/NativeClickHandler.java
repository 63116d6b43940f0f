/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.NativeClickHandler): type only here.
 */
package com.mopub.nativeads;

public class NativeClickHandler {
}
