/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.internal.adapters.AdAdapter):
 * the SDK's adapter of one ad format.
 */
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
	AdPlacementType getPlacementType();
}
