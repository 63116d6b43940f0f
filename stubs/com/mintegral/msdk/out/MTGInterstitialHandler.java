/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MTGInterstitialHandler): type only here.
 */
package com.mintegral.msdk.out;

public class MTGInterstitialHandler {
}
