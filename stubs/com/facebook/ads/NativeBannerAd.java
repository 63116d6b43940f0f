/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.NativeBannerAd): type only here.
 */
package com.facebook.ads;

public class NativeBannerAd {
}
