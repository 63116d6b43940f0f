/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler): type only here.
 */
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
