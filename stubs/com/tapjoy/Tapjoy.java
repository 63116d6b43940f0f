/*
 * Stand-in for the Tapjoy ad SDK (com.tapjoy.Tapjoy): type only here.
 */
package com.tapjoy;

public class Tapjoy {
}
