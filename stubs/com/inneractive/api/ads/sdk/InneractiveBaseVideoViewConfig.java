/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig): type only here.
 */
package com.inneractive.api.ads.sdk;

public class InneractiveBaseVideoViewConfig {
}
