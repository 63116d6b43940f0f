/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats.AdChoicesView): type only here.
 */
package com.google.android.gms.ads.formats;

public class AdChoicesView {
}
