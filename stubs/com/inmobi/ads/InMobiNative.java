/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.InMobiNative): type only here.
 */
package com.inmobi.ads;

public class InMobiNative {
}
