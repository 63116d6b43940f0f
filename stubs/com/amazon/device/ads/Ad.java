/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads.Ad): an ad; keeps its listener.
 */
package com.amazon.device.ads;

public interface Ad {
	void setListener(AdListener listener);
}
