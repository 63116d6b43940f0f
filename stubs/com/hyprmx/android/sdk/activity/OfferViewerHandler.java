/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.activity.OfferViewerHandler): the offer viewer's handler and its listener.
 */
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
	public interface OfferViewerHandlerListener {
		void onHandleMessageTimeOut();
	}
}
