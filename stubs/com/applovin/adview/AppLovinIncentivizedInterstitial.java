/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.adview.AppLovinIncentivizedInterstitial): type only here.
 */
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
