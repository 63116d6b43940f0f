/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.interstitial.jscommon.interstitial): type only here.
 */
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
