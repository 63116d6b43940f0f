/*
 * Stand-in for the Vungle ad SDK (com.vungle.warren.network.VungleApiClient): type only here.
 */
package com.vungle.warren.network;

public class VungleApiClient {
}
