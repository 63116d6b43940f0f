/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyEventTracker): type only here.
 */
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
