/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveUnitController): a spot's unit controller; it keeps its content controller.
 */
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
	public interface EventsListener {
	}

	public static class EventsListenerAdapter implements EventsListener {
	}

	private InneractiveContentController mContentController;

	public void addContentController(InneractiveContentController controller) {
		mContentController = controller;
	}

	public InneractiveContentController getSelectedContentController() {
		return mContentController;
	}
}
