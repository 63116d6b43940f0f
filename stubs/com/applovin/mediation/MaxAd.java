/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.MaxAd): a MAX ad.
 */
package com.applovin.mediation;

public interface MaxAd {
}
