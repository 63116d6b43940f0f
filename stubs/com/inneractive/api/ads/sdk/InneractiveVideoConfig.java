/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveVideoConfig): type only here.
 */
package com.inneractive.api.ads.sdk;

public class InneractiveVideoConfig {
}
