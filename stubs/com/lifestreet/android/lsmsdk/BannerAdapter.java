/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.BannerAdapter): a banner adapter.
 */
package com.lifestreet.android.lsmsdk;

public interface BannerAdapter<T> {
}
