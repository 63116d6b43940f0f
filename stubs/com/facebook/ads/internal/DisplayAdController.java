/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.internal.DisplayAdController): type only here.
 */
package com.facebook.ads.internal;

public class DisplayAdController {
}
