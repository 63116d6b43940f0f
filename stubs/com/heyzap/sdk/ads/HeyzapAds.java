/*
 * Stand-in for the Heyzap ad SDK (com.heyzap.sdk.ads.HeyzapAds): type only here.
 */
package com.heyzap.sdk.ads;

public class HeyzapAds {
}
