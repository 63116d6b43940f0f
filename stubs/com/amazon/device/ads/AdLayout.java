/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads.AdLayout): type only here.
 */
package com.amazon.device.ads;

public class AdLayout {
}
