/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity): type only here.
 */
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
