/*
 * Runs the ad mediation the way a host app would. An activity initializes AdHandler from a fixed
 * JSON config and forwards its pause and resume to it. The single test then loads and shows an
 * interstitial, loads and shows a rewarded ad, and shows and clicks a banner, driving the
 * Robolectric main looper after each step so that queued callbacks and timeouts fire. The stats
 * collector is started before the activity is built and printed at the end, and two local servers
 * capture the statistics and analytics requests.
 */
package com.xi.adhandler;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdSdkRegistry;
import com.xi.adhandler.util.XILog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import server.AdServer;
import server.StatsServer;

/** The ad mediation part as an app uses it: mvn -q test -Dtest=AdHandlerExample */
@RunWith(RobolectricTestRunner.class)
public class AdHandlerExample {
	// Unity's interstitial placement is not on the game's dashboard: it times out and the next
	// network (Yandex) serves the interstitial.
	static final String CONFIG = "{'extra': {'refresh_rate': 30, 'ads_free_rate': 0, 'test_mode': false,"
			+ " 'rotation': false, 'toaster': 0, 'optional': \"{'banner_timeout': 10, 'banner_max_failures': 3,"
			+ " 'inter_timeout': 10, 'enable_sdk_log': false, 'send_analytics': true, 'use_preloaded_rv': true,"
			+ " 'offerwall_code': 504}\"},"
			+ " 'banner': [{'id': 501, 'priority': 1, 'keywords': '', 'location': false, 'param1': 'R-M-1', 'param2': 'metrica-key'}],"
			+ " 'inter': [{'id': 484, 'priority': 1, 'keywords': '', 'location': false, 'param1': 'game-1', 'param2': 'inter:video'},"
			+ "  {'id': 501, 'priority': 2, 'keywords': '', 'location': false, 'param1': 'R-M-2'}],"
			+ " 'rewarded': [{'id': 494, 'priority': 1, 'keywords': '', 'location': false, 'param1': 'vungle-app', 'param2': 'REWARDED-1'},"
			+ "  {'id': 526, 'priority': 2, 'keywords': '', 'location': false, 'param1': 'token', 'param2': 'rv-1'}]}";

	/**
	 * Hosts the banner container and owns the AdHandler lifecycle; init runs in onCreate, so
	 * building the activity with setup() configures the mediation before the test makes any ad
	 * call.
	 */
	public static class HostActivity extends Activity {
		FrameLayout mBannerContainer;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			mBannerContainer = new FrameLayout(this);
			setContentView(mBannerContainer);
			try {
				// org.json accepts the single-quoted keys and strings in CONFIG, and the
				// 'optional' value stays a JSON string rather than a nested object; the listener
				// turns each event and network id into names before printing.
				AdHandler.init(this, "demo", new JSONObject(CONFIG), (eventId, networkId) -> System.out.println(
						"event " + AdEvent.getEventName(eventId) + " from " + AdSdkRegistry.getNetworkName(networkId)));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		protected void onResume() {
			super.onResume();
			AdHandler.onResume(this);
		}

		@Override
		protected void onPause() {
			AdHandler.onPause(this);
			super.onPause();
		}
	}

	@Test
	public void run() throws Exception {
		StatsServer stats = StatsServer.start();
		AdServer analytics = AdServer.start();
		UnityAds.setPlacements("game-1", "rewardedVideo");
		AdStatsCollector.enable(true);
		AdStatsCollector.start();
		HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

		System.out.println("interstitial load: " + AdHandler.loadAd(AdAdapterWrapper.AD_NETWORK_INTER));
		// Eleven seconds passes the 10-second inter_timeout, so the first network's timeout fires
		// and the next network's load completes within this same idle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		System.out.println("interstitial loaded: " + AdHandler.isAdLoaded(AdAdapterWrapper.AD_NETWORK_INTER));
		System.out.println("interstitial show: " + AdHandler.showAd(AdAdapterWrapper.AD_NETWORK_INTER));
		shadowOf(Looper.getMainLooper()).idle();

		AdHandler.loadAd(AdAdapterWrapper.AD_NETWORK_REWARDED);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("rewarded show: " + AdHandler.showAd(AdAdapterWrapper.AD_NETWORK_REWARDED));
		shadowOf(Looper.getMainLooper()).idle();

		AdHandler.showBanner(activity.mBannerContainer);
		shadowOf(Looper.getMainLooper()).idle();
		// Once its load callback has run, the banner view is the container's child at index 0;
		// clicking it is what produces a click statistic.
		System.out.println("banner container holds: " + activity.mBannerContainer.getChildAt(0));
		activity.mBannerContainer.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		AdStatsCollector.stop();
		// Sends Robolectric's captured log output to the console and turns XILog on only around
		// print, so the collector's summary is the log text that appears.
		ShadowLog.stream = System.out;
		XILog.enableLog(true);
		AdStatsCollector.print();
		XILog.enableLog(false);
		ShadowLog.stream = null;

		// The servers receive their requests asynchronously, so this polls every 50 ms until at
		// least 8 statistics and 3 analytics lines arrive or 5 seconds pass; with fewer lines,
		// whatever arrived is printed without failing.
		for (long end = System.currentTimeMillis() + 5000; (stats.received().size() < 8 || analytics.received().size() < 3) && System.currentTimeMillis() < end; ) {
			Thread.sleep(50);
		}
		System.out.println("stats server received:");
		stats.received().forEach(line -> System.out.println("  " + line));
		System.out.println("analytics server received (network, type):");
		// Cuts each analytics request down to its network and type, so a line ending in
		// '&network=N&Type=T' prints as 'N, T'.
		analytics.received().forEach(line -> System.out.println("  " + line.replaceAll(".*&network=(.*)&Type=(.*)", "$1, $2")));
		AdHandler.shutdown();
		stats.stop();
		analytics.stop();
	}
}
