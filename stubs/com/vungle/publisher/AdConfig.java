/*
 * Stand-in for the Vungle SDK's play settings (com.vungle.publisher.AdConfig): the defaults, none
 * of which the stand-in reads.
 */
package com.vungle.publisher;

public class AdConfig {
}
