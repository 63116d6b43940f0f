/*
 * Stand-in for the Yandex Mobile Ads SDK's banner view (com.yandex.mobile.ads.AdView): an empty
 * view with no ad content and no network. loadAd reports loaded, or failed for a request with no
 * block id; a click on the view reports opened and left application; destroy drops the listener
 * and pending callbacks. Callbacks come on the main thread.
 */
package com.yandex.mobile.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private final Handler mMain = new Handler(Looper.getMainLooper());
	private String mBlockId = null;
	private AdSize mAdSize = null;
	private AdEventListener mListener = null;

	public AdView(Context context) {
		super(context);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null) {
					mListener.onAdOpened();
					mListener.onAdLeftApplication();
				}
			}
		});
	}

	public void setBlockId(String blockId) {
		mBlockId = blockId;
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public void setAdEventListener(AdEventListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		final boolean valid = mBlockId != null && !mBlockId.isEmpty();
		mMain.post(new Runnable() {
			@Override
			public void run() {
				if (mListener == null) {
					return;
				}
				if (valid) {
					mListener.onAdLoaded();
				} else {
					mListener.onAdFailedToLoad(new AdRequestError(AdRequestError.INVALID_REQUEST, "No block id"));
				}
			}
		});
	}

	public void destroy() {
		mListener = null;
		mMain.removeCallbacksAndMessages(null);
	}
}
