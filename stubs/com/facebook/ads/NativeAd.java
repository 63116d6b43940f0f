/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.NativeAd): type only here.
 */
package com.facebook.ads;

public class NativeAd {
}
