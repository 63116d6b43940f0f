package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Looper;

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
        Adapter2 bridge = provider.createAdapter(new TracebackAgent(null));
        System.out.println("SDK class " + provider.getSdkClass().getName() + " -> bridge "
                + bridge.getClass().getSimpleName() + ", SDK version " + bridge.getName2());

        IUnityAdsListener app = new IUnityAdsListener() {
            public void onUnityAdsReady(String placementId) { System.out.println("app: ready " + placementId); }
            public void onUnityAdsStart(String placementId) { System.out.println("app: start " + placementId); }
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) { System.out.println("app: finish " + result); }
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) { System.out.println("app: " + message); }
        };
        Callback2 connector = new Callback2() {
            @Override
            public void deliver(String event, List<Object> args) {
                System.out.println("connector: " + args.get(0).getClass().getSimpleName() + " " + args.subList(1, args.size()));
            }
        };
        Object wrapper = null;
        for (String function : bridge.createHandlerMap().keySet()) {
            Object result = bridge.invoke2(function, Collections.<Object>singletonList(app), connector, new Scope(null));
            wrapper = result instanceof ListenerHolder ? result : wrapper;
        }
        UnityAds.removeListener(app);
        UnityAds.initialize(activity, "example-game", (IUnityAdsListener) wrapper);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        UnityAds.show(activity, "video");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        UnityAds.setListener(null);
    }
}
