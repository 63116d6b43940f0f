/*
 * Drives networks 510 and 525 through AdHandler against a local AdServer that is started before
 * each test, and checks a banner whose response names no network. init builds a one-network config
 * for the given ad type. Its event callback records each event name with the network id in
 * mEvents.
 */
package com.xi.ad.banner;

import static com.xi.ad.banner.XimadExample.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.xi.adhandler.AdEvent;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.obj.AdAdapterWrapper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.AdServer;

/**
 * The networks 510 (OpenRTB banner) and 525 (cross-promotion interstitial) through the mediation,
 * and a banner response that names no network.
 */
@RunWith(RobolectricTestRunner.class)
public class XimadNetworksTest {
	private AdServer mServer;
	private Activity mActivity;
	/**
	 * Copy-on-write, so events can be added while the test thread reads the list.
	 */
	private final List<String> mEvents = new CopyOnWriteArrayList<>();

	@Before
	public void setUp() throws Exception {
		mServer = AdServer.start();
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() throws Exception {
		AdHandler.shutdown();
		mServer.stop();
	}

	private void init(String type, int networkId) throws Exception {
		// For example, type banner and id 510 give one banner entry with priority 1 and param1 x,
		// next to an empty extra section.
		String config = "{'extra': {}, '" + type + "': [{'id': " + networkId
				+ ", 'priority': 1, 'keywords': '', 'location': false, 'param1': 'x'}]}";
		AdHandler.init(mActivity, "demo", new JSONObject(config),
				(eventId, id) -> mEvents.add(AdEvent.getEventName(eventId) + " " + id));
	}

	@Test
	public void openRtbNetworkBannerPostsABidRequest() throws Exception {
		init("banner", 510);
		FrameLayout root = new FrameLayout(mActivity);
		mActivity.setContentView(root);
		AdHandler.showBanner(root);
		waitFor(() -> root.getChildCount() > 0);
		assertTrue(root.getChildAt(0) instanceof AdBanner);
		// The first request the server logged is the bid POST, with its body after the first line.
		assertTrue(mServer.received().get(0).startsWith("POST https://rtb.example:8000/ads/api/v1/publish\n"));
	}

	@Test
	public void crossPromoNetworkInterstitialLoadsAndShows() throws Exception {
		init("inter", 525);
		AdHandler.loadAd(AdAdapterWrapper.AD_NETWORK_INTER);
		waitFor(() -> AdHandler.isAdLoaded(AdAdapterWrapper.AD_NETWORK_INTER));
		assertTrue(AdHandler.showAd(AdAdapterWrapper.AD_NETWORK_INTER));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Exactly request, loaded and shown, each from 525, in that order.
		assertEquals(List.of("INTER_REQUEST 525", "INTER_LOADED 525", "INTER_SHOWN 525"), mEvents);
	}

	@Test
	public void responseWithoutANetworkTagLeavesTheNetworkUnset() throws Exception {
		AdBanner banner = new AdBanner(mActivity, "demo", "android", "user-1", 320, 50, Color.WHITE, 1, 0, "", false, false);
		// With auto refresh off only this one load happens. The HTML shown next carries no network
		// tag, which leaves getFakeNetwork null.
		banner.setAutoRefresh(false);
		banner.loadAd();
		waitFor(() -> banner.getXimadAd() != null);
		banner.showReceivedAd("<a href=\"" + AdServer.CLICK_URL + "\">Ad</a>");
		assertNull(banner.getFakeNetwork());
	}
}
