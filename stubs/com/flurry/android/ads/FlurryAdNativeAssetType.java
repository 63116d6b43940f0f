/*
 * Stand-in for the Flurry SDK (com.flurry.android.ads.FlurryAdNativeAssetType).
 */
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType { IMAGE, TEXT }
