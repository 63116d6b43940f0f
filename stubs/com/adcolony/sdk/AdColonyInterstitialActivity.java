/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyInterstitialActivity): type only here.
 */
package com.adcolony.sdk;

public class AdColonyInterstitialActivity {
}
