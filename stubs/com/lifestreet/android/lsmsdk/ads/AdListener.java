/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.ads.AdListener): an ad view's listener.
 */
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
