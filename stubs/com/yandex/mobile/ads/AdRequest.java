/*
 * Stand-in for the Yandex Mobile Ads SDK's ad request (com.yandex.mobile.ads.AdRequest): a request
 * with no targeting.
 */
package com.yandex.mobile.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
