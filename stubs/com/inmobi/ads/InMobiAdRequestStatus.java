/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.InMobiAdRequestStatus): why a request failed.
 */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
