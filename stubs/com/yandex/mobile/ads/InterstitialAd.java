/*
 * Stand-in for the Yandex Mobile Ads SDK's interstitial (com.yandex.mobile.ads.InterstitialAd): no
 * ad content and no network. loadAd reports loaded, or failed for a request with no block id; show
 * reports shown and then dismissed; destroy drops the listener and pending callbacks. Callbacks
 * come on the main thread.
 */
package com.yandex.mobile.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Handler mMain = new Handler(Looper.getMainLooper());
	private final Context mContext;
	private String mBlockId = null;
	private InterstitialEventListener mListener = null;
	private boolean mLoaded = false;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	public void setBlockId(String blockId) {
		mBlockId = blockId;
	}

	public void setInterstitialEventListener(InterstitialEventListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		final boolean valid = mBlockId != null && !mBlockId.isEmpty();
		mMain.post(new Runnable() {
			@Override
			public void run() {
				mLoaded = valid;
				if (mListener == null) {
					return;
				}
				if (valid) {
					mListener.onInterstitialLoaded();
				} else {
					mListener.onInterstitialFailedToLoad(new AdRequestError(AdRequestError.INVALID_REQUEST, "No block id"));
				}
			}
		});
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (!mLoaded) {
			return;
		}
		mLoaded = false;
		mMain.post(new Runnable() {
			@Override
			public void run() {
				if (mListener != null) {
					mListener.onInterstitialShown();
				}
				if (mListener != null) {
					mListener.onInterstitialDismissed();
				}
			}
		});
	}

	public void destroy() {
		mListener = null;
		mLoaded = false;
		mMain.removeCallbacksAndMessages(null);
	}
}
