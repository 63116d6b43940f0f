/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.RewardedMraidActivity): type only here.
 */
package com.mopub.mobileads;

public class RewardedMraidActivity {
}
