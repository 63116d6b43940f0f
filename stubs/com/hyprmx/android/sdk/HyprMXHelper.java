/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.HyprMXHelper): the SDK's entry class; keeps the ids it is started with.
 */
package com.hyprmx.android.sdk;

import android.content.Context;

public class HyprMXHelper {
	private static HyprMXHelper instance;
	private final String distributorId;
	private final String propertyId;

	private HyprMXHelper(String distributorId, String propertyId) {
		this.distributorId = distributorId;
		this.propertyId = propertyId;
	}

	public static HyprMXHelper getInstance(Context context, String distributorId, String propertyId, String userId) {
		instance = new HyprMXHelper(distributorId, propertyId);
		return instance;
	}

	public static HyprMXHelper getInstance() {
		return instance;
	}

	public String getDistributorId() {
		return distributorId;
	}

	public String getPropertyId() {
		return propertyId;
	}
}
