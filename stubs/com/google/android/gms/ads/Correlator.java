/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.Correlator): type only here.
 */
package com.google.android.gms.ads;

public class Correlator {
}
