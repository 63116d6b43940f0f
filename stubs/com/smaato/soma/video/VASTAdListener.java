/*
 * Stand-in for the Smaato SDK (com.smaato.soma.video.VASTAdListener): the listener of a VAST ad.
 */
package com.smaato.soma.video;

public interface VASTAdListener {
	void onReadyToShow();

	void onWillShow();

	void onWillOpenLandingPage();

	void onWillClose();

	void onFailedToLoadAd();
}
