/*
 * Stand-in for the Fyber SDK (com.fyber.ads.interstitials.InterstitialAd): type only here.
 */
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
