/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.BuildConfig): type only here.
 */
package com.facebook.ads;

public class BuildConfig {
}
