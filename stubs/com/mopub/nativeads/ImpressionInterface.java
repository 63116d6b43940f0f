/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.ImpressionInterface): what an impression needs of a native ad.
 */
package com.mopub.nativeads;

public interface ImpressionInterface {
	int getImpressionMinTimeViewed();
}
