/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.NativeAdBase): type only here.
 */
package com.facebook.ads;

public class NativeAdBase {
}
