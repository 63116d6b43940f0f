/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener): what a full-screen ad reports.
 */
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener extends InneractiveUnitController.EventsListener {
	void onAdImpression(InneractiveAdSpot adSpot);

	void onAdClicked(InneractiveAdSpot adSpot);

	void onAdDismissed(InneractiveAdSpot adSpot);

	void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot);

	void onAdWillOpenExternalApp(InneractiveAdSpot adSpot);
}
