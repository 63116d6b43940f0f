package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Unity-group bridges, each built by its provider as the registry has it: a script's calls
 * wrap the app's listener and install the wrapper, and the SDK's callback is reported to the
 * connector before the app's listener hears it. Function names are hidden: each of the bridge's
 * functions is called, as a script could, with the same arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBridgesTest {

    /** What the connector received (the callback's arguments) and what the app's listeners heard, in order. */
    private final List<Object> seen = new ArrayList<>();

    private final BridgeCallback connector = (event, args) -> seen.add(args);

    private final Application app = RuntimeEnvironment.getApplication();

    private List<Object> callEach(SdkBridge bridge, Object... args) {
        List<Object> results = new ArrayList<>();
        for (String name : bridge.createHandlerMap().keySet()) {
            results.add(bridge.invoke(name, Arrays.asList(args), connector, null));
        }
        return results;
    }

    /** The bridge's wrapper of the app's listener. */
    private ListenerHolder wrap(SdkBridge bridge, Object listener) {
        for (Object result : callEach(bridge, listener)) {
            if (result instanceof ListenerHolder && ((ListenerHolder) result).getListener() == listener) {
                return (ListenerHolder) result;
            }
        }
        throw new AssertionError("no function wraps " + listener);
    }

    /** The connector got the wrapper and the SDK's arguments first, then the app's listener heard the callback. */
    private void assertReportedThenHeard(String heard, Object... reported) {
        assertEquals(Arrays.asList(reported), seen.get(0));
        assertEquals(heard, seen.get(1));
    }

    @Test
    public void googleRewardedVideoListenerIsWrappedAndReported() {
        SdkBridge bridge = new AdMobProvider().createAdapter(new TracebackAgent(null));
        RewardedVideoAdListener appListener = (RewardedVideoAdListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {RewardedVideoAdListener.class},
                (proxy, method, args) -> seen.add(method.getName()));
        ListenerHolder wrapper = wrap(bridge, appListener);
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(app);
        rewardedVideoAd.setRewardedVideoAdListener((RewardedVideoAdListener) wrapper); // its installer shares a hidden name
        rewardedVideoAd.loadAd("unit");
        assertReportedThenHeard("onRewardedVideoAdLoaded", wrapper);
    }

    @Test
    public void adColonyInterstitialListenerReportsTheFilledAd() {
        SdkBridge bridge = new AdColonyProvider().createAdapter(new TracebackAgent(null));
        final AdColonyInterstitial[] filled = new AdColonyInterstitial[1];
        AdColonyInterstitialListener appListener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                filled[0] = ad;
                seen.add("filled");
            }
        };
        ListenerHolder wrapper = wrap(bridge, appListener);
        AdColony.configure(new AdColonyAppOptions(), "app", "zone");
        AdColony.requestInterstitial("zone", (AdColonyInterstitialListener) wrapper);
        assertReportedThenHeard("filled", wrapper, filled[0]);
        assertSame(wrapper, filled[0].getListener());
        assertEquals(AdColony.getSDKVersion(), bridge.getOrResolveName());
    }

    @Test
    public void facebookBannerListenerIsWrappedInstalledAndReported() {
        SdkBridge bridge = new FacebookNames().createAdapter(new TracebackAgent(null));
        com.facebook.ads.AdListener appListener = new com.facebook.ads.AdListener() {
            public void onError(Ad ad, AdError error) {
            }

            public void onAdLoaded(Ad ad) {
                seen.add("loaded");
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        };
        ListenerHolder wrapper = wrap(bridge, appListener);
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(app, "placement");
        callEach(bridge, adView, wrapper);
        adView.loadAd();
        assertReportedThenHeard("loaded", wrapper, adView);
        assertEquals(AdSdkVersion.BUILD, bridge.getOrResolveName());
    }

    @Test
    public void facebookViewMapReportsTheEntriesItCopiesAndTakes() {
        SdkBridge bridge = new FacebookNames().createAdapter(new TracebackAgent(null));
        WeakHashMap<View, WeakReference<Object>> views = new WeakHashMap<>();
        View first = new View(app);
        views.put(first, new WeakReference<Object>("ad"));
        Object viewMap = null;
        for (Object result : callEach(bridge, views)) {
            if (result instanceof FacebookAdsBridge.ViewMap) {
                viewMap = result;
            }
        }
        assertEquals(1, seen.size());
        assertSame(first, ((List<?>) seen.get(0)).get(1));
        ((WeakHashMap<View, WeakReference<Object>>) viewMap).put(new View(app), new WeakReference<Object>("next"));
        assertEquals(2, seen.size());
    }

    @Test
    public void flurryAgentListenerReportsTheSession() {
        SdkBridge bridge = new FlurryProvider().createAdapter(new TracebackAgent(null));
        FlurryAgentListener appListener = () -> seen.add("session");
        ListenerHolder wrapper = wrap(bridge, appListener);
        FlurryAgent.init(app, "key", (FlurryAgentListener) wrapper);
        assertReportedThenHeard("session", wrapper);
    }

    @Test
    public void flurryNativeAdListenerReportsTheFetch() {
        SdkBridge bridge = new FlurryProvider().createAdapter(new TracebackAgent(null));
        FlurryAdNativeListener appListener = (FlurryAdNativeListener) Proxy.newProxyInstance(FlurryAdNativeListener.class.getClassLoader(),
                new Class<?>[] {FlurryAdNativeListener.class}, (proxy, method, args) -> seen.add(method.getName()));
        ListenerHolder wrapper = wrap(bridge, appListener);
        FlurryAdNative nativeAd = new FlurryAdNative("space-1");
        nativeAd.setListener((FlurryAdNativeListener) wrapper);
        nativeAd.fetchAd();
        assertReportedThenHeard("onFetched", wrapper, nativeAd);
    }
}
