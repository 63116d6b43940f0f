/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.model.vast.Vpaid): type only here.
 */
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
