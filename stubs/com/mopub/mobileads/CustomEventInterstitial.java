/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.CustomEventInterstitial): type only here.
 */
package com.mopub.mobileads;

public class CustomEventInterstitial {
	public interface CustomEventInterstitialListener {
	}
}
