/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.doubleclick.PublisherAdRequest): type only here.
 */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
}
