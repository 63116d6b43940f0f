/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.InterstitialActivity): type only here.
 */
package io.presage.interstitial;

public class InterstitialActivity {
}
