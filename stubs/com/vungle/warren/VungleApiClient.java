/*
 * Stand-in for the Vungle ad SDK (com.vungle.warren.VungleApiClient): type only here.
 */
package com.vungle.warren;

public class VungleApiClient {
}
