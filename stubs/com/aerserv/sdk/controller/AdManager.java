/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.controller.AdManager): type only here.
 */
package com.aerserv.sdk.controller;

public class AdManager {
}
