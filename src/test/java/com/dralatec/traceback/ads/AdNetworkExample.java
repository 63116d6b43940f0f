package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Looper;

import com.millennialmedia.InlineAd;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The ad-network layer with the Unity SDK stand-in in the app: the Unity ad unit's provider builds
 * its bridge on the SDK's agent, a script wraps the app's Unity listener through the bridge, and a
 * show's callbacks reach the connector's side first and then the app's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityAds.setPlacements("example-game", "video");
        AdNetworkProvider provider = new AdAdapters.AdUnitActivityAdapter();
        SdkBridge bridge = provider.createAdapter(new TracebackAgent(null));
        System.out.println("SDK class " + provider.getSdkClass().getName() + " -> bridge "
                + bridge.getClass().getSimpleName() + ", SDK version " + bridge.getOrResolveName());

        IUnityAdsListener app = new IUnityAdsListener() {
            public void onUnityAdsReady(String placementId) { System.out.println("app: ready " + placementId); }
            public void onUnityAdsStart(String placementId) { System.out.println("app: start " + placementId); }
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) { System.out.println("app: finish " + result); }
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) { System.out.println("app: " + message); }
        };
        BridgeCallback connector = new BridgeCallback() {
            @Override
            public void deliver(String event, List<Object> args) {
                System.out.println("connector: " + args.get(0).getClass().getSimpleName() + " " + args.subList(1, args.size()));
            }
        };
        Object wrapper = null;
        for (String function : bridge.createHandlerMap().keySet()) {
            Object result = bridge.invoke(function, Collections.<Object>singletonList(app), connector, new Scope(null));
            wrapper = result instanceof ListenerHolder ? result : wrapper;
        }
        UnityAds.removeListener(app);
        UnityAds.initialize(activity, "example-game", (IUnityAdsListener) wrapper);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        UnityAds.show(activity, "video");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        UnityAds.setListener(null);
    }

    /** The Millennial Media and Smaato stand-ins in the app: each provider's bridge wraps the app's listener. */
    @Test
    public void millennialMediaAndSmaato() {
        BridgeCallback connector = (event, args) -> System.out.println("connector: "
                + args.get(0).getClass().getSimpleName() + " " + args.subList(1, args.size()));
        InlineAd.InlineListener inline = new InlineAd.InlineListener() {
            public void onRequestSucceeded(InlineAd ad) { System.out.println("app: inline ad " + ad.getPlacementId()); }
            public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) { System.out.println("app: no inline ad"); }
            public void onClicked(InlineAd ad) { System.out.println("app: inline ad clicked"); }
            public void onResize(InlineAd ad, int width, int height) { System.out.println("app: inline ad resizes"); }
            public void onResized(InlineAd ad, int width, int height, boolean closed) { System.out.println("app: inline ad resized"); }
            public void onExpanded(InlineAd ad) { System.out.println("app: inline ad expanded"); }
            public void onCollapsed(InlineAd ad) { System.out.println("app: inline ad collapsed"); }
            public void onAdLeftApplication(InlineAd ad) { System.out.println("app: inline ad left the app"); }
        };
        InlineAd inlineAd = InlineAd.createInstance("inline-1");
        inlineAd.setListener((InlineAd.InlineListener) wrapThroughBridge(new MillennialMediaInfo(), inline, connector));
        inlineAd.request();

        VASTAdListener vast = new VASTAdListener() {
            public void onReadyToShow() { System.out.println("app: VAST ad ready"); }
            public void onWillShow() { System.out.println("app: VAST ad shows"); }
            public void onWillOpenLandingPage() { }
            public void onWillClose() { System.out.println("app: VAST ad closes"); }
            public void onFailedToLoadAd() { System.out.println("app: no VAST ad"); }
        };
        VASTView view = new VASTView(null, false);
        view.setVastAdListener((VASTAdListener) wrapThroughBridge(new ValuesProvider(), vast, connector));
        view.load();
        view.show();
    }

    /** The wrapper that a script's calls of the provider's bridge give for the app's listener. */
    private static Object wrapThroughBridge(AdNetworkProvider provider, Object appListener, BridgeCallback connector) {
        SdkBridge bridge = provider.createAdapter(new TracebackAgent(null));
        System.out.println("SDK class " + provider.getSdkClass().getName() + " -> bridge " + bridge.getClass().getSimpleName());
        Object wrapper = null;
        for (String function : bridge.createHandlerMap().keySet()) {
            Object result = bridge.invoke(function, Collections.<Object>singletonList(appListener), connector, new Scope(null));
            wrapper = result instanceof ListenerHolder ? result : wrapper;
        }
        return wrapper;
    }
}
