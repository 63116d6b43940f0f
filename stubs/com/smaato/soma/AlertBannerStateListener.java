/*
 * Stand-in for the Smaato SDK (com.smaato.soma.AlertBannerStateListener): the listener of a full-screen banner's alert.
 */
package com.smaato.soma;

public interface AlertBannerStateListener {
	void onWillShowBanner();

	void onWillCancelAlert();

	void onWillLeaveActivity();
}
