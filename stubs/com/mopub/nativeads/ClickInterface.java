/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.ClickInterface): type only here.
 */
package com.mopub.nativeads;

public class ClickInterface {
}
