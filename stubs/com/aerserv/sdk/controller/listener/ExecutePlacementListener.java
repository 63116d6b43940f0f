/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.controller.listener.ExecutePlacementListener): type only here.
 */
package com.aerserv.sdk.controller.listener;

public interface ExecutePlacementListener {
}
