/*
 * Stand-in for the MoPub SDK (com.mopub.common.MoPubReward): a reward.
 */
package com.mopub.common;

public class MoPubReward {
}
