/*
 * Stand-in for the Smaato SDK (com.smaato.soma.interstitial.Interstitial): an interstitial ad; keeps its ad settings.
 */
package com.smaato.soma.interstitial;

import com.smaato.soma.AdSettings;

public class Interstitial {
	private final AdSettings adSettings = new AdSettings();

	public AdSettings getAdSettings() {
		return adSettings;
	}
}
