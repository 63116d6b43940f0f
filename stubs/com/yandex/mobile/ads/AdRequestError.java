/*
 * Stand-in for the Yandex Mobile Ads SDK's load error (com.yandex.mobile.ads.AdRequestError).
 */
package com.yandex.mobile.ads;

public final class AdRequestError {
	public static final int INVALID_REQUEST = 1;

	private final int mCode;
	private final String mDescription;

	public AdRequestError(int code, String description) {
		mCode = code;
		mDescription = description;
	}

	public int getCode() {
		return mCode;
	}

	public String getDescription() {
		return mDescription;
	}
}
