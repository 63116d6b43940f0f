/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyAdOptions): type only here.
 */
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
