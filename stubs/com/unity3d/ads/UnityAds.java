/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.UnityAds): no ad content and no network.
 * initialize keeps the game id and the listener (set, get, add and remove change the listeners),
 * and reports each placement of the game ready;
 * show reports start and finish, and then the placement's next ad ready. Which placements a game
 * has is the service's side (its dashboard): setPlacements gives them. Callbacks come on the main
 * thread.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UnityAds {
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, SHOW_ERROR }

	public enum PlacementState { READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL }

	private static final Map<String, String[]> sGamePlacements = new HashMap<>();
	private static final Set<String> sReady = new LinkedHashSet<>();
	private static final Handler sMain = new Handler(Looper.getMainLooper());
	private static String sGameId = null;
	private static IUnityAdsListener sListener = null;
	private static final List<IUnityAdsListener> sListeners = new ArrayList<>();
	private static boolean sDebugMode = false;

	private UnityAds() {
	}

	/** The service's side: the placements that the game {@code gameId} has. */
	public static synchronized void setPlacements(String gameId, String... placementIds) {
		sGamePlacements.put(gameId, placementIds);
	}

	public static String getVersion() {
		return "stand-in";
	}

	public static IUnityAdsListener getListener() {
		return sListener;
	}

	public static synchronized void setListener(IUnityAdsListener listener) {
		sListener = listener;
	}

	public static synchronized void addListener(IUnityAdsListener listener) {
		sListeners.add(listener);
	}

	public static synchronized void removeListener(IUnityAdsListener listener) {
		sListeners.remove(listener);
	}

	/** The listener that was set, then the added ones. */
	private static synchronized List<IUnityAdsListener> listeners() {
		List<IUnityAdsListener> all = new ArrayList<>();
		if (sListener != null) {
			all.add(sListener);
		}
		all.addAll(sListeners);
		return all;
	}

	public static void setDebugMode(boolean debugMode) {
		sDebugMode = debugMode;
	}

	public static synchronized void initialize(Activity activity, final String gameId, IUnityAdsListener listener) {
		sListener = listener;
		if (sGameId != null) {
			return;
		}
		sGameId = gameId;
		com.unity3d.ads.properties.ClientProperties.setGameId(gameId);
		final String[] placements = sGamePlacements.get(gameId);
		sMain.post(new Runnable() {
			@Override
			public void run() {
				if (placements == null) {
					for (IUnityAdsListener listener : listeners()) {
						listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "Unknown game id " + gameId);
					}
					return;
				}
				for (String placementId : placements) {
					ready(placementId);
				}
			}
		});
	}

	private static void ready(String placementId) {
		synchronized (UnityAds.class) {
			sReady.add(placementId);
		}
		for (IUnityAdsListener listener : listeners()) {
			listener.onUnityAdsReady(placementId);
		}
	}

	public static synchronized boolean isReady(String placementId) {
		return sReady.contains(placementId);
	}

	public static synchronized void show(Activity activity, final String placementId) {
		if (listeners().isEmpty()) {
			return;
		}
		final boolean ready = sReady.remove(placementId);
		sMain.post(new Runnable() {
			@Override
			public void run() {
				for (IUnityAdsListener listener : listeners()) {
					if (!ready) {
						listener.onUnityAdsError(sGameId == null ? UnityAdsError.NOT_INITIALIZED : UnityAdsError.SHOW_ERROR,
								"Placement " + placementId + " is not ready");
						continue;
					}
					listener.onUnityAdsStart(placementId);
					listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
				}
				if (!ready) {
					return;
				}
				ready(placementId);
			}
		});
	}
}
