/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads.AdError): why an ad failed.
 */
package com.amazon.device.ads;

public class AdError {
}
