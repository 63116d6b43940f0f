/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.ads.AdView): an ad view; keeps its listener.
 */
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
	private AdListener listener;

	public AdListener getListener() {
		return listener;
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}
}
