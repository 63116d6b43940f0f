/*
 * Runs Ximad's own banner and then its mediated interstitial against a local AdServer. The banner
 * loads, and its click URL is fed to the banner's page client and followed into the in-app browser
 * named by the started intent. The interstitial comes through AdHandler from a config naming
 * network 107. Events are printed as they arrive, and the server's received requests are printed
 * at the end. waitFor, which the other Ximad tests share, bridges the waits on asynchronous loads.
 */
package com.xi.ad.banner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.xi.adhandler.AdEvent;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdSdkRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.AdServer;

/** Ximad's own banner and interstitial as an app uses them: mvn -q test -Dtest=XimadExample */
@RunWith(RobolectricTestRunner.class)
public class XimadExample {
	/**
	 * Polls up to 400 times, 25 ms apart, which is about ten seconds, and idles the main looper
	 * each round so callbacks posted there can run. On time-out it returns without failing, so the
	 * caller's next step is what fails.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void run() throws Exception {
		AdServer server = AdServer.start();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout root = new FrameLayout(activity);
		activity.setContentView(root);

		AdBanner banner = new AdBanner(activity, "demo", "android", "user-1", 320, 50, Color.WHITE, 1, 0, "", false, false);
		root.addView(banner);
		// Set on failure as well as on load, so the wait ends either way.
		boolean[] loaded = new boolean[1];
		banner.setAdListener(new IAdListener() {
			@Override public void onAdDidLoad(AdBanner b) { System.out.println("banner loaded, network " + b.getFakeNetwork()); loaded[0] = true; }
			@Override public void onAdFailedToLoad(AdBanner b) { System.out.println("banner failed"); loaded[0] = true; }
			@Override public void onAdClosed() { System.out.println("banner closed"); }
			@Override public void onAdClicked() { System.out.println("banner clicked"); }
		});
		banner.loadAd();
		waitFor(() -> loaded[0]);
		WebView web = (WebView) banner.getChildAt(0);
		System.out.println("banner shows: " + shadowOf(web).getLastLoadDataWithBaseURL().data);

		// The click is fed straight to the banner's page client, which starts an activity that the
		// shadow hands back on the next line.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AdServer.CLICK_URL);
		Intent click = shadowOf(activity).getNextStartedActivity();
		System.out.println("click opens " + click.getComponent().getShortClassName() + " with " + click.getStringExtra("url_message"));
		// The browser is built from that same intent, so it loads the URL the click carried.
		ExtendableActivity browser = Robolectric.buildActivity(ExtendableActivity.class, click).setup().get();
		WebView page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("in-app browser loads: " + shadowOf(page).getLastLoadedUrl());

		// org.json accepts the single quotes. The optional value is itself JSON text, and the
		// inter list holds network 107 alone.
		String config = "{'extra': {'refresh_rate': 30, 'ads_free_rate': 0, 'test_mode': false, 'rotation': false,"
				+ " 'toaster': 0, 'optional': \"{'inter_timeout': 20}\"},"
				+ " 'inter': [{'id': 107, 'priority': 1, 'keywords': '', 'location': false, 'param1': 'ximad-1'}]}";
		AdHandler.init(activity, "demo", new JSONObject(config), (eventId, networkId) -> System.out.println(
				"event " + AdEvent.getEventName(eventId) + " from " + AdSdkRegistry.getNetworkName(networkId)));
		AdHandler.loadAd(AdAdapterWrapper.AD_NETWORK_INTER);
		waitFor(() -> AdHandler.isAdLoaded(AdAdapterWrapper.AD_NETWORK_INTER));
		System.out.println("interstitial show: " + AdHandler.showAd(AdAdapterWrapper.AD_NETWORK_INTER));
		System.out.println("full-screen dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
		// Dismissing the dialog and then idling lets the close event be printed before the
		// server's log is read.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("ad server received:");
		server.received().forEach(line -> System.out.println("  " + line));
		AdHandler.shutdown();
		server.stop();
	}
}
