/*
 * Loads and shows full-screen ads through the one process-wide instance. init stores the app, the
 * platform and the screen size converted to dp. load builds an AdBanner of that size and, once it
 * loads, keeps it under its type. show takes it out of that map and displays it in a full-screen
 * dialog, so each loaded ad shows at most once. Every load call replaces the listener, so the last
 * caller hears the events of every type.
 */
package com.xi.ad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.xi.ad.banner.AdBanner;
import com.xi.ad.banner.IAdListener;
import com.xi.ad.utils.AdLog;
import com.xi.ad.utils.AdUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * The full-screen ad, one per process: an AdBanner of the screen's size, fetched from the ad
 * server like any banner and shown in a full-screen dialog with a close button. One ad is held per
 * type; the one listener hears every type.
 */
public final class AdInterstitial {
	private static final String TAG = "AdInterstitial";

	public enum AdType { XIMAD, CROSSPROMO }

	private static final AdInterstitial sInstance = new AdInterstitial();

	private final Map<AdType, AdBanner> mLoaded = new EnumMap<>(AdType.class);
	private String mApp = null;
	private String mPlatform = null;
	private int mWidth = 0;
	private int mHeight = 0;
	private IAdIListener mListener = null;

	public static AdInterstitial getInstance() {
		return sInstance;
	}

	/**
	 * {@code screenWidth} and {@code screenHeight} in pixels.
	 */
	public void init(Activity activity, String app, String platform, int screenWidth, int screenHeight) {
		float density = activity.getResources().getDisplayMetrics().density;
		mApp = app;
		mPlatform = platform;
		// Dividing pixels by density gives dp: for example, 1080 x 1920 pixels at density 3 gives
		// 360 x 640.
		mWidth = Math.round(screenWidth / density);
		mHeight = Math.round(screenHeight / density);
	}

	public void setListener(IAdIListener listener) {
		mListener = listener;
	}

	public void load(Activity activity, final AdType type, String param1, String param2, IAdIListener listener) {
		mListener = listener;
		AdLog.d(TAG, "Loading " + type + " ad (" + param1 + ", " + param2 + ")");
		// Before init has run, the app and platform are null and the size is 0 x 0.
		AdBanner ad = new AdBanner(activity, mApp, mPlatform, AdUtils.getAndroidID(activity), mWidth, mHeight,
				Color.WHITE, 1, 0, "", false, false);
		ad.setAutoRefresh(false);
		ad.setAdListener(new IAdListener() {
			@Override
			public void onAdDidLoad(AdBanner banner) {
				synchronized (mLoaded) {
					// Replaces any ad of this type that was loaded earlier but not yet shown.
					mLoaded.put(type, banner);
				}
				// Reading the listener once into a local means a setListener call between the null
				// check and the call cannot make it null.
				IAdIListener listener = mListener;
				if (listener != null) listener.onAdDidLoad();
			}

			@Override
			public void onAdFailedToLoad(AdBanner banner) {
				IAdIListener listener = mListener;
				if (listener != null) listener.onAdFailedToLoad();
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdClicked() {
				IAdIListener listener = mListener;
				if (listener != null) listener.onAdClicked();
			}
		});
		ad.loadAd();
	}

	/**
	 * Shows the loaded ad of {@code type}; closing it (its button or back) tells the listener.
	 */
	public void show(Activity activity, AdType type) {
		AdBanner ad;
		synchronized (mLoaded) {
			// Once removed, a second show of this type without a new load finds nothing.
			ad = mLoaded.remove(type);
		}
		if (ad == null) {
			AdLog.w(TAG, "No " + type + " ad loaded");
			// A missing ad is reported as a failed load, not as a separate event.
			if (mListener != null) mListener.onAdFailedToLoad();
			return;
		}
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		FrameLayout frame = new FrameLayout(activity);
		frame.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Button close = new Button(activity);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		dialog.setContentView(frame);
		// Both the close button and the back press end in a dismissal, so onAdClosed fires once
		// per dismissal.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				if (mListener != null) mListener.onAdClosed();
			}
		});
		dialog.show();
		if (mListener != null) mListener.onAdDisplayed();
	}
}
