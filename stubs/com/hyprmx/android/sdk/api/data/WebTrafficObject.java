/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data.WebTrafficObject): a web-traffic offer's pages.
 */
package com.hyprmx.android.sdk.api.data;

import java.util.ArrayList;
import java.util.List;

public class WebTrafficObject {
	public final List<WebTrafficURL> urls = new ArrayList<>();

	public static class WebTrafficURL {
	}
}
