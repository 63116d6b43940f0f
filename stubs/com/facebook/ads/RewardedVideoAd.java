/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.RewardedVideoAd): type only here.
 */
package com.facebook.ads;

public class RewardedVideoAd {
}
