/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity): type only here.
 */
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity {
}
