/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.XIncentivizedEventListener): the listener of an incentivized ad's events.
 */
package com.millennialmedia;

public interface XIncentivizedEventListener {
	class XIncentiveEvent {
	}

	boolean onVideoComplete();

	boolean onCustomEvent(XIncentiveEvent event);
}
