/*
 * Stand-in for the Flurry SDK (com.flurry.android.AdCreative): keeps its format.
 */
package com.flurry.android;

public class AdCreative {
	private final String mFormat;

	public AdCreative(String format) {
		mFormat = format;
	}

	public String getFormat() {
		return mFormat;
	}
}
