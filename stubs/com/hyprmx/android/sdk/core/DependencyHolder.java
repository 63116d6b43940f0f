/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.core.DependencyHolder): the SDK's shared state: distributor id, preloaded data, controller.
 */
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
	public static final DependencyHolder INSTANCE = new DependencyHolder();
	String distributorId;
	PreloadedVastData preloadedData;
	HyprMXController controller;

	public String getDistributorId() {
		return distributorId;
	}

	public PreloadedVastData getPreloadedData() {
		return preloadedData;
	}
}
