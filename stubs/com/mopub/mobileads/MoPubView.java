/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.MoPubView): the banner view; keeps its listener.
 */
package com.mopub.mobileads;

public class MoPubView {
	private BannerAdListener bannerAdListener;

	public interface BannerAdListener {
		void onBannerLoaded(MoPubView banner);
		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
		void onBannerClicked(MoPubView banner);
		void onBannerExpanded(MoPubView banner);
		void onBannerCollapsed(MoPubView banner);
	}

	public void setBannerAdListener(BannerAdListener listener) {
		bannerAdListener = listener;
	}
}
