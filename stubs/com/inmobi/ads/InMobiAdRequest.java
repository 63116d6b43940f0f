/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.InMobiAdRequest): type only here.
 */
package com.inmobi.ads;

public class InMobiAdRequest {
}
