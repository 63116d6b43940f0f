/*
 * Stand-in for the Yandex Mobile Ads SDK's banner listener (com.yandex.mobile.ads.AdEventListener).
 */
package com.yandex.mobile.ads;

public interface AdEventListener {
	void onAdClosed();

	void onAdFailedToLoad(AdRequestError error);

	void onAdLeftApplication();

	void onAdOpened();

	void onAdLoaded();

	class SimpleAdEventListener implements AdEventListener {
		@Override
		public void onAdClosed() {
		}

		@Override
		public void onAdFailedToLoad(AdRequestError error) {
		}

		@Override
		public void onAdLeftApplication() {
		}

		@Override
		public void onAdOpened() {
		}

		@Override
		public void onAdLoaded() {
		}
	}
}
