package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Amazon ads bridge, built by its provider: a script's calls reach its handlers, its version is
 * the SDK's, and its activity-adapter wrapper reports through the call's callback before the app's
 * adapter runs. Handler and event names are hidden: handlers are reached through the bridge's own
 * handler map.
 */
@RunWith(RobolectricTestRunner.class)
public class AmazonAdsBridgeTest {
    private final List<String> app = new ArrayList<>();

    /** Stands where the script engine passes the connector's ForwardingListener. */
    private final BridgeCallback connector = new BridgeCallback() {
        @Override
        public void deliver(String key, List<Object> args) {
            app.add("reported " + args.size());
        }
    };

    private final AmazonAdsBridge bridge = (AmazonAdsBridge) new AmazonNames().createAdapter(new TracebackAgent(null));

    /** What a script's call (MethodCall on an Invoker) of each of the bridge's functions gives. */
    private List<Object> callEach(Object... args) {
        List<Object> results = new ArrayList<>();
        for (String name : bridge.createHandlerMap().keySet()) {
            results.add(bridge.invoke(name, Arrays.asList(args), connector, new Scope(null)));
        }
        return results;
    }

    @Test
    public void scriptCallsReachTheHandlers() {
        AdRegistration.setAppKey("app-9");
        InterstitialAd interstitial = new InterstitialAd(RuntimeEnvironment.getApplication());
        AdListener appListener = new AdListener() {
            public void onAdLoaded(Ad ad, AdProperties adProperties) { app.add("loaded"); }
            public void onAdFailedToLoad(Ad ad, AdError error) { }
            public void onAdExpanded(Ad ad) { }
            public void onAdCollapsed(Ad ad) { }
            public void onAdDismissed(Ad ad) { }
        };
        assertTrue(callEach(interstitial, appListener).contains("app-9"));
        interstitial.loadAd();
        assertEquals("[loaded]", app.toString());
        assertEquals("stand-in", bridge.getOrResolveName());
    }

    @Test
    public void activityAdapterWrapperReportsThenCallsTheAppsAdapter() {
        AdActivity.AdActivityAdapter appAdapter = new AdActivity.AdActivityAdapter() {
            public void setActivity(Activity activity) { }
            public void preOnCreate() { }
            public void onCreate() { app.add("create"); }
            public void onPause() { }
            public void onResume() { }
            public void onWindowFocusChanged() { }
            public void onStop() { }
            public void onDestroy() { }
            public void onConfigurationChanged(Configuration configuration) { }
            public boolean onBackPressed() { app.add("back"); return true; }
        };
        AdActivity.AdActivityAdapter wrapper = null;
        for (Object result : callEach(appAdapter)) {
            if (result instanceof AmazonAdsBridge.AdActivityAdapterBridge) {
                wrapper = (AdActivity.AdActivityAdapter) result;
            }
        }
        assertSame(appAdapter, ((ListenerHolder) wrapper).getListener());
        wrapper.onCreate();
        assertTrue(wrapper.onBackPressed());
        assertEquals("[reported 1, create, reported 1, back]", app.toString());
    }
}
