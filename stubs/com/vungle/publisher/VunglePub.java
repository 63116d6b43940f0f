/*
 * Stand-in for the Vungle SDK (com.vungle.publisher.VunglePub): no ad content and no network.
 * init keeps the app id and its placements and reports success (failure for an empty app id);
 * loadAd makes a placement of the app playable and reports its availability to the event
 * listeners; playAd reports start and a full view's end. Callbacks come on the main thread.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class VunglePub {
	public static final String VERSION = "stand-in";

	private static final VunglePub sInstance = new VunglePub();

	private final Handler mMain = new Handler(Looper.getMainLooper());
	private final List<VungleAdEventListener> mListeners = new CopyOnWriteArrayList<>();
	private final Set<String> mPlacements = new HashSet<>();
	private final Set<String> mPlayable = new HashSet<>();
	private String mAppId = null;
	private boolean mPaused = false;

	public static VunglePub getInstance() {
		return sInstance;
	}

	public synchronized void init(Context context, String appId, String[] placementIds, final VungleInitListener listener) {
		final boolean valid = appId != null && !appId.isEmpty();
		if (valid) {
			mAppId = appId;
			mPlacements.addAll(Arrays.asList(placementIds));
		}
		mMain.post(new Runnable() {
			@Override
			public void run() {
				if (valid) {
					listener.onSuccess();
				} else {
					listener.onFailure(new IllegalArgumentException("No app id"));
				}
			}
		});
	}

	public void addEventListeners(VungleAdEventListener... listeners) {
		mListeners.addAll(Arrays.asList(listeners));
	}

	public void onPause() {
		mPaused = true;
	}

	public void onResume() {
		mPaused = false;
	}

	public synchronized void loadAd(final String placementId) {
		final boolean playable = mAppId != null && mPlacements.contains(placementId);
		if (playable) {
			mPlayable.add(placementId);
		}
		mMain.post(new Runnable() {
			@Override
			public void run() {
				for (VungleAdEventListener listener : mListeners) {
					listener.onAdAvailabilityUpdate(placementId, playable);
				}
			}
		});
	}

	public synchronized boolean isAdPlayable(String placementId) {
		return mPlayable.contains(placementId);
	}

	public synchronized void playAd(final String placementId, AdConfig config) {
		final boolean playable = mPlayable.remove(placementId);
		mMain.post(new Runnable() {
			@Override
			public void run() {
				for (VungleAdEventListener listener : mListeners) {
					if (playable) {
						listener.onAdStart(placementId);
						listener.onAdEnd(placementId, true, false);
					} else {
						listener.onUnableToPlayAd(placementId, "Placement " + placementId + " is not playable");
					}
				}
			}
		});
	}
}
