/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.AerServBanner): type only here.
 */
package com.aerserv.sdk;

public class AerServBanner {
}
