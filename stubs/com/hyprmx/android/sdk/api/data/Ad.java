/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data.Ad): an ad of an offer; keeps its type and, for the SDK itself, its id and parameters.
 */
package com.hyprmx.android.sdk.api.data;

public class Ad {
	public String type;
	String id;
	String params;
}
