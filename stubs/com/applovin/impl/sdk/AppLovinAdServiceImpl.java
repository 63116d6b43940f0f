/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.impl.sdk.AppLovinAdServiceImpl): type only here.
 */
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
