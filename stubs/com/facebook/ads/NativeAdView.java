/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.NativeAdView): type only here.
 */
package com.facebook.ads;

public class NativeAdView {
}
