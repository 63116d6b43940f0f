/*
 * Stand-in for the Smaato SDK (com.smaato.soma.interstitial.InterstitialActivity): type only here.
 */
package com.smaato.soma.interstitial;

public class InterstitialActivity {
}
