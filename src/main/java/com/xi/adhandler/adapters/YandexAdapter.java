/*
 * Wraps the Yandex mobile ads SDK for banners and interstitials, and starts Yandex Metrica in
 * onCreate. Each load detaches the listener from the previous view or interstitial and destroys
 * it, then builds a fresh object with param1 as the block id and sends an empty AdRequest. SDK
 * callbacks map onto the handle methods, and releaseAd tears both objects down.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;

import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.XILog;
import com.yandex.metrica.YandexMetrica;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;
import com.yandex.mobile.ads.MobileAds;

public final class YandexAdapter extends AdAdapter {

	public final static String SDK_NAME = "Yandex";
	public final static String SDK_CLASS_NAME = "com.yandex.mobile.ads.AdView";

	private final static String TAG = "YandexAdapter";

	private AdView mAdView = null;
	private InterstitialAd mInterstitialAd = null;

	public YandexAdapter(AdNetworkSettings settings, Activity activity) {
		super(settings, activity);
	}

	@Override
	public String getSdkVersion() {
		return MobileAds.getLibraryVersion();
	}

	@Override
	public int getSupportedNetworkTypes() {
		return 3;
	}

	@Override
	public void onCreate(final Activity activity, final AdNetworkSettings networkSettings) {
		MobileAds.enableLogging(XILog.sdkLogEnabled());

		// Metrica is started with param2 of the settings, while the ad requests use param1 as the
		// block id.
		YandexMetrica.activate(activity, networkSettings.param2);
		YandexMetrica.enableActivityAutoTracking(activity.getApplication());
	}
	
	@Override
	public boolean loadBannerAd(final Activity activity) {
		final AdNetworkSettings networkSettings = getNetworkSettings();
		// The old banner's listener is removed before destroy so late callbacks from it cannot
		// reach this adapter.
		if (mAdView != null) {
			mAdView.setAdEventListener(null);
			mAdView.destroy();
		}
		mAdView = new AdView(activity);
		mAdView.setLayoutParams(this.getBannerLayoutParams());
		mAdView.setBlockId(networkSettings.param1);
		// Example: a tablet gets a 728x90 banner and a phone gets 320x50.
		mAdView.setAdSize(isTablet() ? AdSize.BANNER_728x90 : AdSize.BANNER_320x50);

		mAdView.setAdEventListener(new AdEventListener.SimpleAdEventListener() {
			@Override
			public void onAdClosed() {
				XILog.d(TAG, "onAdClosed");
				handleAdClosed();
			}

			@Override
			public void onAdFailedToLoad(AdRequestError error) {
				XILog.w(TAG, "onAdFailedToLoad " + error.getDescription() + " " + error.getCode());
				handleAdLoadFailed();
			}

			@Override
			public void onAdLeftApplication() {
				// Leaving the app is only logged; clicks are counted from onAdOpened instead.
				XILog.d(TAG, "onAdLeftApplication");
			}

			@Override
			public void onAdOpened() {
				XILog.d(TAG, "onAdOpened");
				// Opening the banner counts as a click.
				handleAdClicked();
			}

			@Override
			public void onAdLoaded() {
				XILog.d(TAG, "onAdLoaded");
				// The previous view's listener is removed before mAdView is replaced, so here the
				// field still refers to the view that loaded.
				handleAdLoaded(mAdView);
			}
		});

		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		return true;
	}

	@Override
	public boolean loadInterstitialAd(Activity activity) {
		final AdNetworkSettings networkSettings = getNetworkSettings();
		if (mInterstitialAd != null) {
			mInterstitialAd.setInterstitialEventListener(null);
			mInterstitialAd.destroy();
		}
		mInterstitialAd = new InterstitialAd(activity);
    	mInterstitialAd.setBlockId(networkSettings.param1);

		final AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener() {
			@Override
			public void onInterstitialDismissed() {
				XILog.d(TAG, "Interstitial onInterstitialDismissed");
				// The close is reported from the dismiss callback; onAdClosed below only logs, so
				// the close is reported once.
				handleAdClosed();
			}

			@Override
			public void onInterstitialFailedToLoad(AdRequestError error) {
				XILog.w(TAG, "Interstitial onInterstitialFailedToLoad " + error.getDescription() + " " + error.getCode());
				handleAdLoadFailed();
			}

			@Override
			public void onInterstitialLoaded() {
				XILog.d(TAG, "Interstitial onInterstitialLoaded");
				handleAdLoaded();
			}

			@Override
			public void onInterstitialShown() {
				XILog.d(TAG, "Interstitial onInterstitialShown");
				handleAdShown();
			}

			@Override
			public void onAdClosed() {
				XILog.d(TAG, "Interstitial onAdClosed");
			}

			@Override
			public void onAdLeftApplication() {
				XILog.d(TAG, "Interstitial onAdLeftApplication");
			}

			@Override
			public void onAdOpened() {
				XILog.d(TAG, "Interstitial onAdOpened");
			}
		});
		mInterstitialAd.loadAd(adRequest);
		return true;
	}
	
	@Override
	public boolean showInterstitialAd(Activity activity) {
		// Needs a prior loadInterstitialAd, because mInterstitialAd is null before that and after
		// releaseAd.
		mInterstitialAd.show();
		return true;
	}

	@Override
	public boolean isInterstitialAdLoaded() {
		// False before any load and after releaseAd.
		return mInterstitialAd != null && mInterstitialAd.isLoaded();
	}
	
	@Override
	public void releaseAd() {
		// Each object is detached, destroyed and set to null, so a second call does nothing.
		if (mInterstitialAd != null) {
            mInterstitialAd.setInterstitialEventListener(null);
			mInterstitialAd.destroy();
			mInterstitialAd = null;
		}
		if (mAdView != null) {
			mAdView.setAdEventListener(null);
			mAdView.destroy();
			mAdView = null;
		}
	}
}
