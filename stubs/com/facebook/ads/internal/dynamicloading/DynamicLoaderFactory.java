/*
 * Stand-in for the Facebook Audience Network SDK
 * (com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory): the SDK here is not loaded
 * dynamically, so there is no loader.
 */
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
	public static Object getDynamicLoader() {
		return null;
	}
}
