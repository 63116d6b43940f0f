/*
 * Stand-in for the Smaato SDK (com.smaato.soma.AdType): the kinds of ad.
 */
package com.smaato.soma;

public enum AdType {
	ALL, IMAGE, TEXT, VIDEO, REWARDED, VAST, NATIVE, MEDIATION, RICHMEDIA
}
