package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdRegistration;
import com.applovin.sdk.AppLovinAdClickListener;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.inmobi.ads.InMobiInterstitial;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.mopub.mobileads.MoPubInterstitial;

import io.presage.interstitial.PresageInterstitialCallback;

import java.lang.reflect.Proxy;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The second bridge group as the registry meets it: each provider's SDK class and what its bridge
 * gives (or where a hidden value stops it), and the MoPub and LifeStreet bridges, whose providers
 * stop on a hidden charset, made as they would make them; then a script wraps the app's Amazon
 * ad-activity adapter through the Amazon bridge, and the activity's calls reach the connector's
 * side first and then the app's adapter; last, each bridge of the group wraps an app's listener and
 * the SDK's callback reaches the connector, then the app: mvn -q test -Dtest=SecondBridgeGroupExample
 */
@RunWith(RobolectricTestRunner.class)
public class SecondBridgeGroupExample {

    private final BridgeCallback connector = new BridgeCallback() {
        @Override
        public void deliver(String event, List<Object> args) {
            System.out.println("connector: " + args.get(0).getClass().getSimpleName() + " " + args.subList(1, args.size()));
        }
    };

    /** A script's calls wrap the app's listener of that type, which prints each callback it hears. */
    private <T> T wrapped(SdkBridge bridge, Class<T> type) {
        Object app = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            System.out.println("app: " + method.getName());
            return null;
        });
        return type.cast(PangleAerServBridgesTest.wrap(bridge, connector, app));
    }

    @Test
    public void run() {
        AdRegistration.setAppKey("app-key-1");
        AdNetworkProvider[] providers = {new AppLovinProviders.AppLovinNames(), new AppLovinProviders.MediationNames(),
                new MoPubInfo(), new LifeStreetInfo(), new AdProviders.OfferProvider(), new AdProviders.PlacementTypeProvider(),
                new InMobiInfo(), new AmazonNames(), new PresageProvider(), new FuseAdapter()};
        for (AdNetworkProvider provider : providers) {
            String line = provider.getClass().getSimpleName() + ": SDK " + provider.getSdkClass().getName();
            try {
                SdkBridge bridge = provider.createAdapter(new TracebackAgent(null));
                line += bridge == null ? ", no bridge" : ", bridge " + bridge.getClass().getSimpleName() + ", version " + bridge.getOrResolveName();
                for (String function : bridge == null ? Collections.<String>emptySet() : bridge.createHandlerMap().keySet()) {
                    Object result = bridge.invoke(function, Collections.emptyList(), connector, new Scope(null));
                    line += result == null ? "" : ", a function gives " + result;
                }
            } catch (Throwable e) {
                line += ", stops: " + (e.getCause() != null ? e.getCause() : e);
            }
            System.out.println(line);
        }
        TracebackAgent agent = new TracebackAgent(null);
        for (SdkBridge bridge : new SdkBridge[] {new MoPubEventBridge("mopub", agent), new LifeStreetBridge("lifestreet", agent)}) {
            System.out.println(bridge.getClass().getSimpleName() + ", made as its provider would: version " + bridge.getOrResolveName()
                    + ", " + bridge.createHandlerMap().size() + " functions");
        }

        AdActivity.AdActivityAdapter app = new AdActivity.AdActivityAdapter() {
            public void setActivity(Activity activity) { }
            public void preOnCreate() { }
            public void onCreate() { System.out.println("app: onCreate"); }
            public void onPause() { }
            public void onResume() { }
            public void onWindowFocusChanged() { }
            public void onStop() { }
            public void onDestroy() { }
            public void onConfigurationChanged(Configuration configuration) { }
            public boolean onBackPressed() { System.out.println("app: onBackPressed"); return true; }
        };
        SdkBridge amazon = new AmazonNames().createAdapter(new TracebackAgent(null));
        Object wrapper = null;
        for (String function : amazon.createHandlerMap().keySet()) {
            Object result = amazon.invoke(function, Collections.<Object>singletonList(app), connector, new Scope(null));
            wrapper = result instanceof ListenerHolder ? result : wrapper;
        }
        ((AdActivity.AdActivityAdapter) wrapper).onCreate();
        ((AdActivity.AdActivityAdapter) wrapper).onBackPressed();

        TracebackAgent sdk = new TracebackAgent(null);
        wrapped(new AppLovinProviders.AppLovinNames().createAdapter(sdk), AppLovinAdClickListener.class).adClicked(null);
        wrapped(new MoPubEventBridge("mopub", sdk), MoPubInterstitial.InterstitialAdListener.class).onInterstitialLoaded(null);
        wrapped(new LifeStreetBridge("lifestreet", sdk), MRAIDViewListener.class).onReceiveAd(null);
        wrapped(new AdProviders.OfferProvider().createAdapter(sdk), HyprMXSkipController.Listener.class).onSkipOffsetReached();
        wrapped(new InMobiInfo().createAdapter(sdk), InMobiInterstitial.InterstitialAdListener2.class).onAdReceived(null);
        wrapped(new PresageProvider().createAdapter(sdk), PresageInterstitialCallback.class).onAdAvailable();
    }
}
