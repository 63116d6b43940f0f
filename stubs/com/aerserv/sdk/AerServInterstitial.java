/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.AerServInterstitial): type only here.
 */
package com.aerserv.sdk;

public class AerServInterstitial {
}
