/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.adview.AppLovinInterstitialActivity): type only here.
 */
package com.applovin.adview;

public class AppLovinInterstitialActivity {
}
