/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.InterstitialAdapterController): type only here.
 */
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
