/*
 * Stand-in for the Smaato SDK (com.smaato.soma.BaseView): a banner's view: its ad settings and its banner state listener; no ad content.
 */
package com.smaato.soma;

public class BaseView {
	private final AdSettings adSettings = new AdSettings();
	private BannerStateListener bannerStateListener;

	public AdSettings getAdSettings() {
		return adSettings;
	}

	public BannerStateListener getBannerStateListener() {
		return bannerStateListener;
	}

	public void setBannerStateListener(BannerStateListener listener) {
		bannerStateListener = listener;
	}
}
