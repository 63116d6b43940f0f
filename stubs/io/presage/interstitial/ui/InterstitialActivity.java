/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.ui.InterstitialActivity): type only here.
 */
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
