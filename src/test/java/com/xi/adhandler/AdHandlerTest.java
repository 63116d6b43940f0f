/*
 * Checks AdHandler's mediation through its event callback. Each test builds a config from
 * helper-made network entries and initializes AdHandler. It then moves the Robolectric main looper
 * forward in seconds so that load timeouts, refreshes and callbacks run, and compares the recorded
 * 'EVENT networkId' strings in order. takeEvents returns and clears the events, so each assertion
 * sees only what happened since the last take. tearDown shuts AdHandler down so the next test's
 * init starts afresh.
 */
package com.xi.adhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.util.XILog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.AdServer;
import server.StatsServer;

/**
 * The mediation through AdHandler, with the SDK stand-ins. Their state lives for the whole run, so
 * every test names the same apps and placements: the Unity game has "rewardedVideo" but not
 * "video", which never loads; a Yandex block with no id fails at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHandlerTest {
	private static final int BANNER = AdAdapterWrapper.AD_NETWORK_BANNER;
	private static final int INTER = AdAdapterWrapper.AD_NETWORK_INTER;
	private static final int REWARDED = AdAdapterWrapper.AD_NETWORK_REWARDED;

	/**
	 * Filled by the listener passed to init with strings such as 'INTER_LOADED 501'.
	 */
	private final List<String> mEvents = new ArrayList<>();
	private Activity mActivity;
	/**
	 * Read only when init builds the config, so it must be set before init, as the statistics test
	 * does.
	 */
	private boolean mSendAnalytics;

	@Before
	public void setUp() {
		UnityAds.setPlacements("game-1", "rewardedVideo");
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		AdHandler.shutdown();
	}

	/**
	 * Builds one network entry; with a null param2 the key is left out, so ration(501, 2, "R-M-2",
	 * null) carries only param1.
	 */
	private static JSONObject ration(int id, int priority, String param1, String param2) throws Exception {
		JSONObject ration = new JSONObject().put("id", id).put("priority", priority).put("keywords", "")
				.put("location", false).put("param1", param1);
		return param2 != null ? ration.put("param2", param2) : ration;
	}

	private void init(boolean rotation, String type, JSONObject... rations) throws Exception {
		init(rotation, new JSONObject().put(type, new JSONArray(rations)));
	}

	/**
	 * Adds one 'extra' block to the given lists, and the timings below rely on its values: a 10 s
	 * interstitial timeout, a 30 s banner refresh and 3 banner failures; the optional settings go
	 * in as JSON text.
	 */
	private void init(boolean rotation, JSONObject networkLists) throws Exception {
		JSONObject optional = new JSONObject().put("banner_timeout", 10).put("banner_max_failures", 3)
				.put("inter_timeout", 10).put("enable_sdk_log", false).put("send_analytics", mSendAnalytics)
				.put("use_preloaded_rv", true).put("offerwall_code", 504);
		JSONObject extra = new JSONObject().put("refresh_rate", 30).put("ads_free_rate", 0).put("test_mode", false)
				.put("rotation", rotation).put("toaster", 0).put("optional", optional.toString());
		AdHandler.init(mActivity, "demo", networkLists.put("extra", extra),
				(eventId, networkId) -> mEvents.add(AdEvent.getEventName(eventId) + " " + networkId));
	}

	/**
	 * Advances the main looper's clock and runs every task due by then; idle(0) runs only what is
	 * already queued.
	 */
	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private List<String> takeEvents() {
		List<String> events = new ArrayList<>(mEvents);
		mEvents.clear();
		return events;
	}

	@Test
	public void interstitialFallsBackInPriorityOrderAndShows() throws Exception {
		// Config order is not priority order; Unity's placement is not served and times out.
		init(false, "inter", ration(501, 2, "R-M-2", null), ration(484, 1, "game-1", "video"));
		assertTrue(AdHandler.loadAd(INTER));
		// Network 484 has priority 1 and is requested first although it is listed second, but its
		// placement never loads, so nothing is ready yet.
		idle(0);
		assertFalse(AdHandler.isAdLoaded(INTER));
		// At 10 s the inter_timeout expires, 484 fails, and 501 is requested and loads at once.
		idle(10);
		assertTrue(AdHandler.isAdLoaded(INTER));
		assertTrue(AdHandler.showAd(INTER));
		// The shown ad consumes the back press; after idle(0) has run its close, nothing is left
		// to take the press.
		assertTrue("a shown ad takes the back press", AdHandler.onBackPressed());
		idle(0);
		assertFalse(AdHandler.onBackPressed());
		assertEquals(List.of("INTER_REQUEST 484", "INTER_FAILED 484", "INTER_REQUEST 501", "INTER_LOADED 501",
				"INTER_SHOWN 501", "INTER_CLOSED 501"), takeEvents());
	}

	@Test
	public void aFailingBannerLeavesTheShownInterstitialActive() throws Exception {
		init(false, new JSONObject().put("inter", new JSONArray().put(ration(501, 1, "R-M-2", null)))
				.put("banner", new JSONArray().put(ration(501, 1, "", "metrica-key"))));
		AdHandler.loadAd(INTER);
		idle(0);
		AdHandler.showBanner(new FrameLayout(mActivity));
		assertTrue(AdHandler.showAd(INTER));
		// The banner's failure comes while the interstitial is still on screen.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(takeEvents().contains("BANNER_FAILED 501"));
		assertTrue("the shown interstitial keeps the back press", AdHandler.onBackPressed());
		assertFalse("no second full-screen ad over it", AdHandler.showAd(INTER));
	}

	@Test
	public void fallbackTriesEachNetworkOnce() throws Exception {
		// Both entries have an empty id and fail at once; after 60 s there are still only two
		// requests, so the chain does not start over.
		init(false, "inter", ration(501, 1, "", null), ration(501, 2, "", null));
		AdHandler.loadAd(INTER);
		idle(60);
		assertEquals(List.of("INTER_REQUEST 501", "INTER_FAILED 501", "INTER_REQUEST 501", "INTER_FAILED 501"), takeEvents());
	}

	@Test
	public void rewardedVideoRewardsBeforeClosing() throws Exception {
		init(false, "rewarded", ration(526, 1, "token", "rv-1"));
		AdHandler.loadAd(REWARDED);
		idle(0);
		AdHandler.showAd(REWARDED);
		idle(0);
		assertEquals(List.of("REWARDED_REQUEST 526", "REWARDED_LOADED 526", "REWARDED_SHOWN 526",
				"REWARDED_REWARDED 526", "REWARDED_CLOSED 526"), takeEvents());
	}

	@Test
	public void aSkippedUnityVideoIsNotRewarded() throws Exception {
		// The placement after 'rewarded:' is the one setUp makes available, so this load succeeds.
		init(false, "rewarded", ration(484, 1, "game-1", "rewarded:rewardedVideo"));
		AdHandler.loadAd(REWARDED);
		idle(0);
		assertTrue(AdHandler.isAdLoaded(REWARDED));
		takeEvents();
		// Calls the Unity listener directly, as its SDK would during a show; a SKIPPED finish
		// yields a close but no REWARDED_REWARDED.
		UnityAds.getListener().onUnityAdsStart("rewardedVideo");
		UnityAds.getListener().onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
		assertEquals(List.of("REWARDED_SHOWN 484", "REWARDED_CLOSED 484"), takeEvents());
	}

	@Test
	public void rotationMovesOnAndPrefersAPreloadedRewardedAd() throws Exception {
		// The first request goes to 494, and with rotation on the next round moves on to 484.
		init(true, "rewarded", ration(494, 1, "vungle-app", "REWARDED-1"), ration(484, 2, "game-1", "rewarded:rewardedVideo"));
		for (int i = 0; i < 2; i++) {
			AdHandler.loadAd(REWARDED);
			idle(0);
			AdHandler.showAd(REWARDED);
			idle(0);
		}
		List<String> events = takeEvents();
		assertEquals("REWARDED_REQUEST 494", events.get(0));
		assertTrue(events.contains("REWARDED_REQUEST 484"));
		// Unity readied its next ad after the show: rotation would go back to Vungle, but the
		// preloaded Unity ad is taken.
		AdHandler.loadAd(REWARDED);
		// No idle runs after this loadAd, yet the ad is already loaded, because the ad Unity
		// readied earlier is used, in line with use_preloaded_rv true.
		assertTrue(AdHandler.isAdLoaded(REWARDED));
		assertEquals(List.of("REWARDED_REQUEST 484", "REWARDED_LOADED 484"), takeEvents());
	}

	@Test
	public void hostLifecycleReachesRegisteredAdapters() throws Exception {
		List<String> calls = new ArrayList<>();
		// No init runs in this test, so the forwarding has to depend only on
		// registerForAppCallbacks.
		new AdAdapterWrapper() {
			@Override public String getSdkVersion() { return null; }
			@Override public int getSupportedNetworkTypes() { return 0; }
			@Override protected void releaseAd() { }
			@Override protected void onPause(Activity activity) { calls.add("pause"); }
			@Override protected void onResume(Activity activity) { calls.add("resume"); }
			@Override protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) { calls.add("result " + requestCode); }
		}.registerForAppCallbacks();
		AdHandler.onPause(mActivity);
		AdHandler.onResume(mActivity);
		AdHandler.onActivityResult(7, Activity.RESULT_OK, null);
		assertEquals(List.of("pause", "resume", "result 7"), calls);
	}

	@Test
	public void unregisteredOrUnsupportedNetworksAreLeftOut() throws Exception {
		// Neither entry produces an interstitial request, so loadAd returns false and no event at
		// all is reported.
		init(false, "inter", ration(526, 1, "token", "rv-1"), ration(101, 2, "admob", "unit"));
		assertFalse(AdHandler.loadAd(INTER));
		assertTrue(takeEvents().isEmpty());
	}

	@Test
	public void bannerGoesIntoTheContainerAndRefreshes() throws Exception {
		init(false, "banner", ration(501, 1, "R-M-1", "metrica-key"));
		FrameLayout container = new FrameLayout(mActivity);
		AdHandler.showBanner(container);
		idle(0);
		assertEquals(1, container.getChildCount());
		assertEquals(List.of("BANNER_REQUEST 501", "BANNER_LOADED 501"), takeEvents());
		// The 30 s refresh_rate brings exactly one new request and load.
		idle(30);
		assertEquals(List.of("BANNER_REQUEST 501", "BANNER_LOADED 501"), takeEvents());
		AdHandler.hideBanner();
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void bannerStopsAfterMaxFailuresUntilTheRefresh() throws Exception {
		init(false, "banner", ration(501, 1, "", "metrica-key"));
		AdHandler.showBanner(new FrameLayout(mActivity));
		// An empty block id fails each request at once; with banner_max_failures 3 the retries
		// stop after three failures before the 29 s mark, and the refresh at 30 s starts another
		// three.
		idle(29);
		assertEquals(3, takeEvents().stream().filter(e -> e.equals("BANNER_FAILED 501")).count());
		idle(1);
		assertEquals(3, takeEvents().stream().filter(e -> e.equals("BANNER_FAILED 501")).count());
	}

	@Test
	public void statisticsReachTheStatsServerTheAnalyticsServerAndTheCollector() throws Exception {
		StatsServer stats = StatsServer.start();
		AdServer analytics = AdServer.start();
		try {
			// Set before init so the config carries send_analytics true.
			mSendAnalytics = true;
			AdStatsCollector.enable(true);
			AdStatsCollector.clear();
			AdStatsCollector.start();
			init(false, "banner", ration(501, 1, "R-M-1", "metrica-key"));
			FrameLayout container = new FrameLayout(mActivity);
			AdHandler.showBanner(container);
			idle(0);
			container.getChildAt(0).performClick();
			AdStatsCollector.stop();
			// Polls for up to 5 s because the servers receive asynchronously; the banner's
			// request, impression and click are the three stats lines awaited.
			for (long end = System.currentTimeMillis() + 5000; (stats.received().size() < 3 || analytics.received().isEmpty())
					&& System.currentTimeMillis() < end; ) {
				Thread.sleep(20);
			}
			assertEquals(1, analytics.received().size());
			// The app version shows as null, hid may be anything, and Type is any value without
			// '&'.
			assertTrue(analytics.received().get(0).matches("GET https://analytics\\.example/utmapi/\\?platform=android&app=demo"
					+ "&version=null&lib=" + BuildConfig.VERSION + "&hid=.*&network=Yandex&Type=[^&]+"));
			List<String> received = stats.received();
			for (String event : new String[] {"request", "impression", "click"}) {
				assertTrue(received.contains("GET http://opt.example/sdk/" + event
						+ "/?platform=android&app=demo&version=null&lib=" + BuildConfig.VERSION + "&network=Yandex"));
			}
			// print logs through XILog, so logging is on only around the call, and its lines are
			// read back from Robolectric's captured tag.
			XILog.enableLog(true);
			AdStatsCollector.print();
			XILog.enableLog(false);
			List<String> printed = new ArrayList<>();
			ShadowLog.getLogsForTag("XI.AdStatsCollector").forEach(item -> printed.add(item.msg.trim()));
			assertTrue(printed.containsAll(List.of("Event BANNER_REQUEST", "Event BANNER_LOADED", "Yandex: 1")));
		} finally {
			// Stopping the servers in finally releases them even when an assertion fails.
			stats.stop();
			analytics.stop();
		}
	}
}
