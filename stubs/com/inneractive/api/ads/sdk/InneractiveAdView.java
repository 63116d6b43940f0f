/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveAdView): type only here.
 */
package com.inneractive.api.ads.sdk;

public class InneractiveAdView {
}
