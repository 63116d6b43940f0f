/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.InlineAd): an inline (banner) ad of a placement; no ad content and no network. request reports to the
 * listener that was set that an ad is there.
 */
package com.millennialmedia;

public class InlineAd {
	public static class InlineErrorStatus {
	}

	public interface InlineListener {
		void onRequestSucceeded(InlineAd inlineAd);

		void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);

		void onClicked(InlineAd inlineAd);

		void onResize(InlineAd inlineAd, int width, int height);

		void onResized(InlineAd inlineAd, int width, int height, boolean isClosed);

		void onExpanded(InlineAd inlineAd);

		void onCollapsed(InlineAd inlineAd);

		void onAdLeftApplication(InlineAd inlineAd);
	}

	private final String placementId;
	private InlineListener listener;

	private InlineAd(String placementId) {
		this.placementId = placementId;
	}

	public static InlineAd createInstance(String placementId) {
		return new InlineAd(placementId);
	}

	public String getPlacementId() {
		return placementId;
	}

	public void setListener(InlineListener listener) {
		this.listener = listener;
	}

	public void request() {
		if (listener != null) {
			listener.onRequestSucceeded(this);
		}
	}
}
