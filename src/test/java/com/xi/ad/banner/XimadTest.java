/*
 * Tests Ximad's banner and interstitial against a local AdServer started fresh before each test,
 * both alone and through AdHandler. loadBanner builds a 320 by 50 banner in mRoot and waits until
 * its listener reports loaded or failed. Both the banner listener and the interstitial listener
 * log into mCalls, and receivedFrom picks the server's logged requests by prefix. Each test reads
 * mCalls for the order of callbacks and the server log for what was sent. tearDown shuts AdHandler
 * down before it stops the server.
 */
package com.xi.ad.banner;

import static com.xi.ad.banner.XimadExample.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.xi.ad.interstitial.AdInterstitial;
import com.xi.ad.interstitial.IAdIListener;
import com.xi.adhandler.AdHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.AdServer;
import server.StatsServer;

/** Ximad's banner and interstitial against the ad server stand-in, alone and through AdHandler. */
@RunWith(RobolectricTestRunner.class)
public class XimadTest {
	private AdServer mServer;
	/**
	 * Holds callback names in arrival order; each test asserts on the whole list.
	 */
	private final List<String> mCalls = new ArrayList<>();
	private Activity mActivity;
	private FrameLayout mRoot;

	@Before
	public void setUp() throws Exception {
		mServer = AdServer.start();
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
		mRoot = new FrameLayout(mActivity);
		mActivity.setContentView(mRoot);
	}

	@After
	public void tearDown() throws Exception {
		AdHandler.shutdown();
		mServer.stop();
	}

	/**
	 * The OpenRTB flag is set before loadAd. The method returns once the listener has reported
	 * anything, so a failure also ends the wait.
	 */
	private AdBanner loadBanner(boolean openRtb) throws Exception {
		AdBanner banner = new AdBanner(mActivity, "demo", "android", "user-1", 320, 50, Color.WHITE, 1, 0, "", false, false);
		banner.setIsOpenRtb(openRtb);
		mRoot.addView(banner);
		banner.setAdListener(new IAdListener() {
			@Override public void onAdDidLoad(AdBanner b) { mCalls.add("loaded"); }
			@Override public void onAdFailedToLoad(AdBanner b) { mCalls.add("failed"); }
			@Override public void onAdClosed() { mCalls.add("closed"); }
			@Override public void onAdClicked() { mCalls.add("clicked"); }
		});
		banner.loadAd();
		waitFor(() -> !mCalls.isEmpty());
		return banner;
	}

	/**
	 * The server's log lines start with the method and URL, and a POST line carries its body after
	 * the first newline.
	 */
	private List<String> receivedFrom(String prefix) {
		List<String> lines = new ArrayList<>();
		mServer.received().stream().filter(line -> line.startsWith(prefix)).forEach(lines::add);
		return lines;
	}

	@Test
	public void bannerShowsTheServersAd() throws Exception {
		AdBanner banner = loadBanner(false);
		assertEquals(List.of("loaded"), mCalls);
		assertEquals("XimadHouse", banner.getFakeNetwork());
		assertTrue(shadowOf((WebView) banner.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains(AdServer.CLICK_URL));
		// The GET line shows the query the banner builds from its size, platform, order, user and
		// app.
		assertTrue(receivedFrom("GET https://ads.example/internal/?width=320&height=50&platform=android&order=1&userid=user-1&app=demo").size() > 0);
	}

	@Test
	public void openRtbBannerPostsABidRequest() throws Exception {
		loadBanner(true);
		assertEquals(List.of("loaded"), mCalls);
		List<String> posts = receivedFrom("POST https://rtb.example:8000/ads/api/v1/publish\n");
		// The last POST is taken, and its body after the first newline is the bid request, which
		// carries the app id and the banner width.
		JSONObject request = new JSONObject(posts.get(posts.size() - 1).split("\n", 2)[1]);
		assertEquals("demo", request.getJSONObject("app").getString("id"));
		assertEquals(320, request.getJSONArray("imp").getJSONObject(0).getJSONObject("banner").getInt("w"));
	}

	@Test
	public void bannerWithoutAServerFails() throws Exception {
		// With the server stopped the load must fail. A new server is started in finally so that
		// tearDown still has one to stop.
		mServer.stop();
		try {
			loadBanner(false);
		} finally {
			mServer = AdServer.start();
		}
		assertEquals(List.of("failed"), mCalls);
	}

	@Test
	public void clickOpensThePageInTheInAppBrowser() throws Exception {
		AdBanner banner = loadBanner(false);
		WebView web = (WebView) banner.getChildAt(0);
		// The page client takes the click and returns true. It starts the in-app browser with the
		// URL and the banner's user agent as extras.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AdServer.CLICK_URL));
		Intent click = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(ExtendableActivity.class.getName(), click.getComponent().getClassName());
		assertEquals(banner.getUserAgent(), click.getStringExtra("user_agent_message"));
		ExtendableActivity browser = Robolectric.buildActivity(ExtendableActivity.class, click).setup().get();
		WebView page = (WebView) ((FrameLayout) browser.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(AdServer.CLICK_URL, shadowOf(page).getLastLoadedUrl());
		// The click reaches the listener after the load.
		assertEquals(List.of("loaded", "clicked"), mCalls);
	}

	@Test
	public void aBannerRemovedBeforeItsFirstAdLeavesNoThreadBehind() throws Exception {
		// Threads are recorded before the banner is added and removed. Each new thread gets up to
		// five seconds to end, and any that is still alive fails the test.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		AdBanner banner = new AdBanner(mActivity, "demo", "android", "user-1", 320, 50, Color.WHITE, 1, 0, "", false, false);
		mRoot.addView(banner);
		mRoot.removeView(banner);
		Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
		started.removeAll(before);
		for (Thread thread : started) {
			thread.join(5000);
		}
		started.removeIf(thread -> !thread.isAlive());
		assertEquals(Set.of(), started);
	}

	@Test
	public void interstitialLoadsShowsAndCloses() throws Exception {
		AdInterstitial interstitial = AdInterstitial.getInstance();
		interstitial.init(mActivity, "demo", "android", 480, 800);
		IAdIListener listener = new IAdIListener() {
			@Override public void onAdFailedToLoad() { mCalls.add("failed"); }
			@Override public void onAdDidLoad() { mCalls.add("loaded"); }
			@Override public void onAdClosed() { mCalls.add("closed"); }
			@Override public void onAdClicked() { mCalls.add("clicked"); }
			@Override public void onAdDisplayed() { mCalls.add("displayed"); }
		};
		interstitial.load(mActivity, AdInterstitial.AdType.XIMAD, "p1", null, listener);
		waitFor(() -> !mCalls.isEmpty());
		// CROSSPROMO was never loaded, so that show reports failed. The XIMAD show displays, and
		// dismissing its dialog and idling gives closed.
		interstitial.show(mActivity, AdInterstitial.AdType.CROSSPROMO);
		interstitial.show(mActivity, AdInterstitial.AdType.XIMAD);
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("loaded", "failed", "displayed", "closed"), mCalls);
	}

	@Test
	public void mediatedXimadBannerSendsItsClickStatistic() throws Exception {
		StatsServer stats = StatsServer.start();
		try {
			String config = "{'extra': {}, 'banner': [{'id': 107, 'priority': 1, 'keywords': '', 'location': false, 'param1': 'x'}]}";
			// Events are logged into mCalls too, though this test checks only the stats server.
			AdHandler.init(mActivity, "demo", new JSONObject(config), (eventId, networkId) -> mCalls.add(eventId + " " + networkId));
			AdHandler.showBanner(mRoot);
			waitFor(() -> mRoot.getChildCount() > 0);
			AdBanner banner = (AdBanner) mRoot.getChildAt(0);
			WebView web = (WebView) banner.getChildAt(0);
			shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AdServer.CLICK_URL);
			// This is the click statistic expected on the stats server: app demo, version null,
			// the library version from AdHandler and network XimadHouse.
			String click = "GET http://opt.example/sdk/click/?platform=android&app=demo&version=null&lib="
					+ AdHandler.getVersion() + "&network=XimadHouse";
			// Waits up to 100 times, 20 ms apart, which is about two seconds, for the statistic to
			// be logged.
			for (int i = 0; i < 100 && !stats.received().contains(click); i++) {
				Thread.sleep(20);
			}
			assertTrue(stats.received().contains(click));
		} finally {
			stats.stop();
		}
	}
}
