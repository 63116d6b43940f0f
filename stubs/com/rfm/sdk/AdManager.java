/*
 * Stand-in for the RFM ad SDK (com.rfm.sdk.AdManager): type only here.
 */
package com.rfm.sdk;

public class AdManager {
}
