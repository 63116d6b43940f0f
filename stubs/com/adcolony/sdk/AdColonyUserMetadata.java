/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyUserMetadata): type only here.
 */
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
