/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.adview.AppLovinInterstitialAd): type only here.
 */
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
