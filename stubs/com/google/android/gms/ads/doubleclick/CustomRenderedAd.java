/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.doubleclick.CustomRenderedAd): type only here.
 */
package com.google.android.gms.ads.doubleclick;

public interface CustomRenderedAd {
}
