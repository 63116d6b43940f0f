/*
 * Stand-in for the Smaato SDK (com.smaato.soma.interstitial.InterstitialBannerView): type only here.
 */
package com.smaato.soma.interstitial;

public class InterstitialBannerView {
}
