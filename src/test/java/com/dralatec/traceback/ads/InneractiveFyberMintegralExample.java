/*
 * Runs each bridge against an app listener that only prints, and prints the path of one callback
 * at a time. For each bridge it prints the SDK version the bridge reports and the wrapper class
 * made around the app's listener. Each callback then prints the connector's report and the app's
 * listener hearing it, so the output shows the order. It reuses the bridge test's `wrapperOf` to
 * find the wrapper, and asserts nothing.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app with the Inneractive (both SDKs), Fyber and Mintegral SDKs: each bridge made as its
 * provider makes it, its SDK version, the app's listener wrapped by a script's call, one callback
 * fired as the SDK fires it:
 * mvn -q test -Dtest=InneractiveFyberMintegralExample
 */
@RunWith(RobolectricTestRunner.class)
public class InneractiveFyberMintegralExample {

    /**
     * Prints only the arguments of each report; the event key is ignored.
     */
    private final BridgeCallback connector = (event, args) -> System.out.println("  connector received " + args);
    private final TracebackAgent agent = new TracebackAgent(null);

    /** The app's listener of that type: prints each callback it hears. */
    private static <T> T appListener(Class<T> type) {
        // A dynamic proxy stands in for the app's listener of any interface, and each call prints
        // the method name. It returns null, which suits the void callbacks used here.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            System.out.println("  app's listener heard " + method.getName());
            return null;
        }));
    }

    private <T> T wrap(SdkBridge bridge, Class<T> type) {
        // The bridge's class and its reported SDK version are printed before its wrapper is made.
        System.out.println(bridge.getClass().getSimpleName() + " (SDK version " + bridge.getOrResolveName() + ")");
        // Finds the wrapper the same way the bridge test does, failing with an `AssertionError` if
        // no function wraps the listener.
        T wrapper = InneractiveFyberMintegralBridgesTest.wrapperOf(bridge, connector, appListener(type));
        System.out.println("  wrapped the app's listener in " + wrapper.getClass().getSimpleName());
        return wrapper;
    }

    @Test
    public void run() {
        SdkBridge api = new InneractiveAdapters.InneractiveApiAdapter().createAdapter(agent);
        InneractiveInterstitialView interstitial = new InneractiveInterstitialView("app-1");
        interstitial.setInterstitialAdListener(wrap(api, InneractiveInterstitialView.InneractiveInterstitialAdListener.class));
        // The interstitial holds the wrapped listener, so loading it makes the SDK itself fire
        // callbacks.
        try {
            interstitial.loadAd();
        } catch (RuntimeException e) {
            // A failure during the load is caught and its cause is printed, so the remaining
            // bridges still run.
            System.out.println("  the load's report stops: its event name needs a hidden charset (" + e.getCause() + ")");
        }
        wrap(api, InneractiveVideoProgressListener.class).onProgressVideoInSeconds(3, 10);

        wrap(new InneractiveAdapter.AdListenerFactory("inneractive", agent),
                InneractiveInternalBrowserActivity.InternalBrowserListener.class).onInternalBrowserDismissed();
        SdkBridge fyber = new FyberAdapter().createAdapter(agent);
        wrap(fyber, AdRequestCallback.class).onAdAvailable(new Ad("placement-1", AdFormat.INTERSTITIAL));
        // The Fyber bridge is asked again for a different listener type, so a second wrapper is
        // printed.
        wrap(fyber, RequestCallback.class).onAdAvailable(new Intent());
        wrap(new MintegralInfo().createAdapter(agent), RewardVideoListener.class).onVideoComplete("unit-1");
    }
}
