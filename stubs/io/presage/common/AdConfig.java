/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.common.AdConfig): an ad unit's settings; keeps its ad unit id.
 */
package io.presage.common;

public class AdConfig {
	private final String adUnitId;
	public AdConfig(String adUnitId) {
	  this.adUnitId = adUnitId;
	}
	public String getAdUnitId() {
	  return adUnitId;
	}
}
