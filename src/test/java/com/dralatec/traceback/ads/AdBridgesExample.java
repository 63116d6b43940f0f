package com.dralatec.traceback.ads;

import android.app.Application;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An app with the Google, AdColony, Facebook and Flurry SDKs: each bridge built by its provider,
 * the app's listener wrapped by a script's call and handed to the SDK, one callback fired:
 * mvn -q test -Dtest=AdBridgesExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdBridgesExample {

    private final BridgeCallback connector = (event, args) -> System.out.println("  connector received " + args);

    /** The app's listener of that type: prints each callback it hears. */
    private static <T> T appListener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            System.out.println("  app's listener heard " + method.getName());
            return null;
        }));
    }

    /** Calls each of the bridge's functions with the app's listener, as a script could, and keeps its wrapper. */
    private <T> T wrap(AdNetworkProvider provider, Object listener) {
        SdkBridge bridge = provider.createAdapter(new TracebackAgent(null));
        System.out.println(provider.getClass().getSimpleName() + " built " + bridge.getClass().getSimpleName()
                + " (SDK version " + bridge.getOrResolveName() + ")");
        for (String name : bridge.createHandlerMap().keySet()) {
            Object result = bridge.invoke(name, Arrays.asList(listener), connector, null);
            if (result instanceof ListenerHolder && ((ListenerHolder) result).getListener() == listener) {
                System.out.println("  wrapped the app's listener in " + result.getClass().getSimpleName());
                return (T) result;
            }
        }
        return null;
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();

        RewardedVideoAd rewarded = MobileAds.getRewardedVideoAdInstance(app);
        rewarded.setRewardedVideoAdListener(wrap(new AdMobProvider(), appListener(RewardedVideoAdListener.class)));
        rewarded.loadAd("unit-1");

        AdColony.configure(new AdColonyAppOptions(), "app-1", "zone-1");
        AdColony.requestInterstitial("zone-1", wrap(new AdColonyProvider(), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                System.out.println("  app's listener heard onRequestFilled for " + ad.getZoneID());
            }
        }));

        AdView banner = new AdView(app, "placement-1");
        banner.setAdListener(wrap(new FacebookNames(), appListener(AdListener.class)));
        banner.loadAd();

        FlurryAgent.init(app, "api-key", wrap(new FlurryProvider(), appListener(FlurryAgentListener.class)));
        FlurryAdNative nativeAd = new FlurryAdNative("space-1");
        nativeAd.setListener(wrap(new FlurryProvider(), appListener(FlurryAdNativeListener.class)));
        nativeAd.fetchAd();
    }
}
