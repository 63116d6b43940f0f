/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig): type only here.
 */
package com.inneractive.api.ads.sdk;

public class InneractiveFullscreenVideoConfig extends InneractiveVideoConfig {
}
