/*
 * Stand-in for the Smaato SDK (com.smaato.soma.FullScreenBanner): a full-screen banner: keeps its alert listener.
 */
package com.smaato.soma;

public class FullScreenBanner {
	public static class FullScreenView {
	}

	private AlertBannerStateListener alertBannerStateListener;

	public AlertBannerStateListener getAlertBannerStateListener() {
		return alertBannerStateListener;
	}

	public void setAlertBannerStateListener(AlertBannerStateListener listener) {
		alertBannerStateListener = listener;
	}
}
