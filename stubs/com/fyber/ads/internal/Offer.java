/*
 * Stand-in for the Fyber SDK (com.fyber.ads.internal.Offer): type only here.
 */
package com.fyber.ads.internal;

public class Offer {
}
