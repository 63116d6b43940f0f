/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity): type only here.
 */
package com.applovin.impl.adview;

public class AppLovinOrientationAwareInterstitialActivity {
}
