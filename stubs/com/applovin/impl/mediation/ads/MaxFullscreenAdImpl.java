/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.impl.mediation.ads.MaxFullscreenAdImpl): type only here.
 */
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
