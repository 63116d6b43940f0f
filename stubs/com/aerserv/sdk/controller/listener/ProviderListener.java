/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.controller.listener.ProviderListener): type only here.
 */
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
