/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.utils.UrlBuilder): type only here.
 */
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
