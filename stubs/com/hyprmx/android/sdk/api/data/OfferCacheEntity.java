/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data.OfferCacheEntity): a cached offer.
 */
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
	public String clickThroughUrl;
}
