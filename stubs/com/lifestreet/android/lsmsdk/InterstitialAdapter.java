/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.InterstitialAdapter): an interstitial adapter.
 */
package com.lifestreet.android.lsmsdk;

public interface InterstitialAdapter<T> {
}
