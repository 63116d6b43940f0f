/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.model.vast.Ad): type only here.
 */
package com.aerserv.sdk.model.vast;

public class Ad {
}
