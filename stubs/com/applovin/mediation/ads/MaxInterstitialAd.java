/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.ads.MaxInterstitialAd): type only here.
 */
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
