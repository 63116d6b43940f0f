/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames): type only here.
 */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdAssetNames {
}
