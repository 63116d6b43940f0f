/*
 * Stand-in for the Flurry SDK (com.flurry.android.ads.FlurryAdNativeAsset): keeps its name, value and type.
 */
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
	private final String mName;
	private final String mValue;
	private final FlurryAdNativeAssetType mType;

	public FlurryAdNativeAsset(String name, String value, FlurryAdNativeAssetType type) {
		mName = name;
		mValue = value;
		mType = type;
	}

	public String getName() {
		return mName;
	}

	public String getValue() {
		return mValue;
	}

	public FlurryAdNativeAssetType getType() {
		return mType;
	}
}
