/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.impl.adview.AppLovinVideoView): type only here.
 */
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
