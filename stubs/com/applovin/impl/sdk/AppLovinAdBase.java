/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.impl.sdk.AppLovinAdBase): type only here.
 */
package com.applovin.impl.sdk;

public class AppLovinAdBase {
}
