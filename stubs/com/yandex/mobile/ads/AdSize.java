/*
 * Stand-in for the Yandex Mobile Ads SDK's banner size (com.yandex.mobile.ads.AdSize), in dp.
 */
package com.yandex.mobile.ads;

public final class AdSize {
	public static final AdSize BANNER_320x50 = new AdSize(320, 50);
	public static final AdSize BANNER_728x90 = new AdSize(728, 90);

	private final int mWidth;
	private final int mHeight;

	public AdSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	@Override
	public String toString() {
		return mWidth + "x" + mHeight;
	}
}
