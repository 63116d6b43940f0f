/*
 * Tests the Inneractive, Fyber and Mintegral bridges by calling every function in a bridge's
 * handler map with one argument. Some function's result must hold a value read from that argument.
 * One result must be a wrapper holding the app's listener. Firing a wrapper callback must report
 * to the connector callback before the app's listener runs. That order shows in the app listener's
 * entry `after 1`, which counts the reports made so far.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.RewardVideoListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Inneractive, Fyber and Mintegral bridges: a script's calls reach their handlers, their
 * listener wrappers report to the connector and then call the app's listener. Function names are
 * hidden, so each bridge's functions are reached through its own handler map.
 */
@RunWith(RobolectricTestRunner.class)
public class InneractiveFyberMintegralBridgesTest {

    /**
     * Holds the argument list of each report the connector callback gets.
     */
    private final List<List<Object>> received = new ArrayList<>();
    /**
     * Holds what the app's listeners hear, each entry written with the number of reports at that
     * moment.
     */
    private final List<String> app = new ArrayList<>();
    /**
     * The event key is ignored; only the arguments are kept.
     */
    private final BridgeCallback connector = (key, args) -> received.add(args);
    private final TracebackAgent agent = new TracebackAgent(null);

    /** What a script's call of each of the bridge's functions gives with this argument. */
    private static List<Object> callEach(SdkBridge bridge, BridgeCallback callback, Object arg) {
        // Every handler is called with the same argument, each time in a fresh mutable list and a
        // new `Scope`. Results, including nulls, are kept in the map's key order.
        List<Object> results = new ArrayList<>();
        for (String name : bridge.createHandlerMap().keySet()) {
            results.add(bridge.invoke(name, new ArrayList<>(Arrays.asList(arg)), callback, new Scope(null)));
        }
        return results;
    }

    /** The wrapper a bridge's function makes of the app's listener (also used by the example). */
    static <T> T wrapperOf(SdkBridge bridge, BridgeCallback callback, T appListener) {
        // The wrapper is the result that holds this very listener by identity; a result holding
        // some other listener is passed over.
        for (Object result : callEach(bridge, callback, appListener)) {
            if (result instanceof ListenerHolder && ((ListenerHolder) result).getListener() == appListener) {
                return (T) result;
            }
        }
        // Reached when no function wrapped the listener, which fails the calling test.
        throw new AssertionError("no wrapper");
    }

    /** The wrapper reported first, with the SDK's arguments, then the app's listener heard it. */
    private void assertReportedThenForwarded(Object wrapper, Object... args) {
        // One callback must give exactly one report.
        assertEquals(1, received.size());
        // The first argument of the report is the wrapper itself.
        assertSame(wrapper, received.get(0).get(0));
        // The rest of the report is the SDK's callback arguments, boxed: for example, progress 3
        // of 10 becomes `[3, 10]`.
        assertEquals(Arrays.asList(args), received.get(0).subList(1, received.get(0).size()));
        // `after 1` shows that the app's listener ran after the single report was recorded; had it
        // run first, it would read `after 0`.
        assertEquals(Arrays.asList("after 1"), app);
    }

    @Test
    public void apiInneractiveBridge() {
        SdkBridge bridge = new InneractiveAdapters.InneractiveApiAdapter().createAdapter(agent);
        InneractiveGlobalConfig config = new InneractiveGlobalConfig();
        config.setAppId("app-7");
        // One of the functions reads the app id back out of the config.
        assertTrue(callEach(bridge, connector, config).contains("app-7"));
        assertEquals("stand-in", bridge.getOrResolveName());

        InneractiveVideoProgressListener wrapper = wrapperOf(bridge, connector,
                (InneractiveVideoProgressListener) (progress, duration) -> app.add("after " + received.size()));
        // The wrapper is called as the SDK would call it, with 3 seconds of 10.
        wrapper.onProgressVideoInSeconds(3, 10);
        assertReportedThenForwarded(wrapper, 3, 10);
    }

    @Test
    public void fyberPackagedInneractiveBridge() {
        // its provider names it with a hidden charset, so the bridge is made as the provider would
        SdkBridge bridge = new InneractiveAdapter.AdListenerFactory("inneractive", agent);
        // One function returns the request's spot id.
        assertTrue(callEach(bridge, connector, new InneractiveAdRequest("spot-3")).contains("spot-3"));
        assertEquals("stand-in", bridge.getOrResolveName());

        InneractiveInternalBrowserActivity.InternalBrowserListener wrapper = wrapperOf(bridge, connector,
                new InneractiveInternalBrowserActivity.InternalBrowserListener() {
                    public void onApplicationInBackground() { }
                    public void onInternalBrowserDismissed() { app.add("after " + received.size()); }
                });
        wrapper.onInternalBrowserDismissed();
        assertReportedThenForwarded(wrapper);
    }

    @Test
    public void fyberBridge() {
        SdkBridge bridge = new FyberAdapter().createAdapter(agent);
        Ad ad = new Ad("placement-5", AdFormat.REWARDED_VIDEO);
        // One function returns the ad's placement id.
        assertTrue(callEach(bridge, connector, ad).contains("placement-5"));
        assertEquals("stand-in", bridge.getOrResolveName());

        AdRequestCallback wrapper = wrapperOf(bridge, connector, new AdRequestCallback() {
            public void onAdAvailable(Ad available) { app.add("after " + received.size()); }
            public void onAdNotAvailable(AdFormat adFormat) { }
            public void onRequestError(RequestError requestError) { }
        });
        wrapper.onAdAvailable(ad);
        assertReportedThenForwarded(wrapper, ad);
    }

    @Test
    public void fyberRequestCallback() {
        // The same Fyber bridge also wraps the request callback, which is a different listener
        // type from the ad request callback.
        RequestCallback wrapper = wrapperOf(new FyberAdapter().createAdapter(agent), connector, new RequestCallback() {
            public void onAdAvailable(Intent intent) { }
            public void onAdNotAvailable(AdFormat adFormat) { app.add("after " + received.size()); }
            public void onRequestError(RequestError requestError) { }
        });
        wrapper.onAdNotAvailable(AdFormat.INTERSTITIAL);
        assertReportedThenForwarded(wrapper, AdFormat.INTERSTITIAL);
    }

    @Test
    public void mintegralBridge() {
        SdkBridge bridge = new MintegralInfo().createAdapter(agent);
        CampaignEx campaign = new CampaignEx("com.example.game", "https://click.example/1", 8, "img", "icon", 94);
        // One function returns the campaign's package name.
        assertTrue(callEach(bridge, connector, campaign).contains("com.example.game"));

        RewardVideoListener wrapper = wrapperOf(bridge, connector, new RewardVideoListener() {
            public void onLoadSuccess(String unitId) { }
            public void onVideoLoadSuccess(String unitId) { }
            public void onVideoLoadFail(String errorMsg) { }
            public void onAdShow() { }
            public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) { }
            public void onShowFail(String errorMsg) { }
            public void onVideoAdClicked(String unitId) { }
            public void onVideoComplete(String unitId) { app.add("after " + received.size()); }
            public void onEndcardShow(String unitId) { }
        });
        // The video-complete callback carries the unit id, which must appear as the report's only
        // SDK argument.
        wrapper.onVideoComplete("unit-2");
        assertReportedThenForwarded(wrapper, "unit-2");
    }
}
