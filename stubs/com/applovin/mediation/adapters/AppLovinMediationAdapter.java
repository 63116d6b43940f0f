/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.adapters.AppLovinMediationAdapter): type only here.
 */
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
