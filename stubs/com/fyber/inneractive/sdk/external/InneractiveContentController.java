/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveContentController): a unit's content controller; it keeps its events listener.
 */
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
	public interface EventsListener {
	}

	private EventsListener mEventsListener;

	public void setEventsListener(EventsListener listener) {
		mEventsListener = listener;
	}

	public EventsListener getEventsListener() {
		return mEventsListener;
	}
}
