/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.ResponseBodyInterstitial): type only here.
 */
package com.mopub.mobileads;

public class ResponseBodyInterstitial {
}
