/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.model.vast.CompanionAd): type only here.
 */
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
