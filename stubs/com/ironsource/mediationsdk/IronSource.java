/*
 * Stand-in for the IronSource ad SDK (com.ironsource.mediationsdk.IronSource): type only here.
 */
package com.ironsource.mediationsdk;

public class IronSource {
}
