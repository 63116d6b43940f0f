/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdLoader): type only here.
 */
package com.google.android.gms.ads;

public class AdLoader {
}
