/*
 * Stand-in for the Smaato SDK (com.smaato.soma.BannerStateListener): the listener of a banner's landing page.
 */
package com.smaato.soma;

public interface BannerStateListener {
	void onWillOpenLandingPage(BaseView banner);

	void onWillCloseLandingPage(BaseView banner);
}
