/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.ViewableAd): type only here.
 */
package com.inmobi.ads;

public class ViewableAd {
}
