/*
 * Calls each function in a bridge's handler map through invoke with one shared argument list, then
 * picks the result that holds the app's listener. The connector lambda stores only each report's
 * arguments, and the app listeners append their own markers to the same list, so the order in seen
 * shows that a wrapper reports before it forwards. The static helpers are also used by other tests
 * in this package.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Pangle and AerServ bridges. Pangle's is built by its provider as the registry has it;
 * AerServ's provider needs a hidden charset for its names, so its bridge is built here as the
 * provider would build it. A script's calls read the SDK's objects and wrap the app's listener;
 * the SDK's callback on the wrapper reaches the connector before the app's listener. Function
 * names are hidden: each function is called with the same arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class PangleAerServBridgesTest {

    /**
     * Shared log: connector reports as argument lists and app markers as strings, in call order.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * The event name is dropped; only the arguments are logged.
     */
    private final BridgeCallback connector = (event, args) -> seen.add(args);

    /** What each of the bridge's functions answers to a script's call with these arguments. */
    static List<Object> callEach(SdkBridge bridge, BridgeCallback connector, Object... args) {
        List<Object> results = new ArrayList<>();
        for (String name : bridge.createHandlerMap().keySet()) {
            // Every function gets the same arguments, and the results keep one entry per function
            // in the map's iteration order.
            results.add(bridge.invoke(name, Arrays.asList(args), connector, null));
        }
        return results;
    }

    /** The bridge's wrapper of the app's listener. */
    static Object wrap(SdkBridge bridge, BridgeCallback connector, Object listener) {
        for (Object result : callEach(bridge, connector, listener)) {
            // Compares by identity, so a holder of any other listener is passed over.
            if (result instanceof ListenerHolder && ((ListenerHolder) result).getListener() == listener) {
                return result;
            }
        }
        // No function returned a holder of this very listener.
        throw new AssertionError("no function wraps " + listener);
    }

    @Test
    public void rewardVideoListenerIsWrappedAndReportedBeforeTheApp() {
        SdkBridge bridge = new PangleProvider().createAdapter(new TracebackAgent(null));
        // The bridge's resolved name is expected to be the version string the SDK's ad manager
        // reports.
        assertEquals(TTAdSdk.getAdManager().getSDKVersion(), bridge.getOrResolveName());
        // One function reads the app id out of the config.
        assertTrue(callEach(bridge, connector, new TTAdConfig("app-5", "data")).contains("app-5"));
        TTAdNative.RewardVideoAdListener appListener = new TTAdNative.RewardVideoAdListener() {
            public void onError(int code, String message) {
            }

            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                seen.add("loaded");
            }

            public void onRewardVideoCached() {
            }
        };
        TTAdNative.RewardVideoAdListener wrapper = (TTAdNative.RewardVideoAdListener) wrap(bridge, connector, appListener);
        TTRewardVideoAd ad = new TTRewardVideoAd() {
        };
        wrapper.onRewardVideoAdLoad(ad);
        // The report's arguments, the wrapper then the ad, come before the app's loaded marker.
        assertEquals(Arrays.asList(wrapper, ad), seen.get(0));
        assertEquals("loaded", seen.get(1));
    }

    @Test
    public void exitInstallListenerReportsBeforeTheApp() {
        SdkBridge bridge = new PangleProvider().createAdapter(new TracebackAgent(null));
        ExitInstallListener wrapper = (ExitInstallListener) wrap(bridge, connector, (ExitInstallListener) () -> seen.add("exit"));
        wrapper.onExitInstall();
        // A callback without arguments reports a list holding only the wrapper, logged before the
        // app's exit marker.
        assertEquals(Arrays.asList(Arrays.asList(wrapper), "exit"), seen);
    }

    @Test
    public void fullScreenInteractionListenerReportsTheShowBeforeTheApp() {
        SdkBridge bridge = new PangleProvider().createAdapter(new TracebackAgent(null));
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener wrapper = (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener)
                wrap(bridge, connector, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    public void onAdShow() {
                        seen.add("show");
                    }

                    public void onAdVideoBarClick() {
                    }

                    public void onAdClose() {
                    }

                    public void onVideoComplete() {
                    }

                    public void onSkippedVideo() {
                    }
                });
        wrapper.onAdShow();
        // Same order for the show callback: the wrapper-only report, then the app's marker.
        assertEquals(Arrays.asList(Arrays.asList(wrapper), "show"), seen);
    }

    @Test
    public void eventRelayIsRegisteredWithTheSdkAndReportsBeforeTheApp() {
        // Built directly with its name and the agent rather than through its provider.
        SdkBridge bridge = new AerServAdapter("AerServ", new TracebackAgent(null));
        // One function reads the currency name from a virtual-currency object.
        assertTrue(callEach(bridge, connector, new AerServVirtualCurrency("coins", BigDecimal.TEN, "buyer", BigDecimal.ONE, true))
                .contains("coins"));
        AerServEventListener appListener = (event, args) -> seen.add(event);
        Object wrapper = wrap(bridge, connector, appListener);
        // Calling every function with a controller id and the wrapper is expected to register the
        // wrapper for that id, which the fireEvent call below relies on.
        callEach(bridge, connector, "controller-1", wrapper);
        List<Object> args = Collections.<Object>singletonList("extra");
        AerServEventListenerLocator.fireEvent("controller-1", AerServEvent.AD_LOADED, args);
        // The SDK's locator reaches the wrapper, which reports the wrapper, the event and its
        // argument list before the app's listener logs the event.
        assertEquals(Arrays.asList(wrapper, AerServEvent.AD_LOADED, args), seen.get(0));
        assertEquals(AerServEvent.AD_LOADED, seen.get(1));
    }
}
