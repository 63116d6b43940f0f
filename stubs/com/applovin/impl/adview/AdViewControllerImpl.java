/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.impl.adview.AdViewControllerImpl): type only here.
 */
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
