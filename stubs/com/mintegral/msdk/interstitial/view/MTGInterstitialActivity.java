/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.interstitial.view.MTGInterstitialActivity): type only here.
 */
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
