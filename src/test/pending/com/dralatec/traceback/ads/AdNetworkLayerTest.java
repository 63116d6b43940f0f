package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.properties.ClientProperties;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The ad-network layer: a provider builds its bridge, a script calls it, its listener wrappers
 * report to the connector. Handler names are hidden: a handler is reached
 * through the bridge's own handler map.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkLayerTest {

    private final List<Object[]> received = new ArrayList<>();

    private final AdsConnectorListener connector = new AdsConnectorListener("test", null, null) {
        @Override
        public void dispatchAdEvent(String eventName, boolean early, boolean late, List<Object> args) {
            received.add(new Object[] {eventName, early, late, args});
        }

        @Override
        public void onCallbackReceived(CallbackPayload payload, boolean viaMainThread) {
            payload.run();
        }
    };

    /** The Unity bridge, as the registry has the provider of the Unity ad unit build it. */
    private static UnityAdsBridge unityBridge() {
        return (UnityAdsBridge) new AdAdapters.AdUnitActivityAdapter().createAdapter(new TracebackAgent(null));
    }

    /** What a script's call of each of the bridge's functions gives, with these arguments. */
    private List<Object> callEach(Adapter2 bridge, Object... args) {
        List<Object> results = new ArrayList<>();
        for (String name : bridge.createHandlerMap().keySet()) {
            List<Expression> arguments = new ArrayList<>();
            for (Object arg : args) {
                arguments.add(new ConstantExpression<Object>(arg, null));
            }
            MethodCall call = new MethodCall(new ConstantExpression<Object>(bridge, null), name, null, arguments, null);
            results.add(call.evaluate(new Scope(null), connector).getValue());
        }
        return results;
    }

    @Test
    public void scriptCallsReachTheBridgesHandlers() {
        ClientProperties.setGameId("game-7");
        UnityAdsBridge bridge = unityBridge();
        assertTrue(callEach(bridge).contains("game-7"));
        MethodCall unknown = new MethodCall(new ConstantExpression<Object>(bridge, null), "", null,
                Collections.<Expression>emptyList(), null);
        assertNull(unknown.evaluate(new Scope(null), connector).getValue());
    }

    @Test
    public void wrapperReportsToTheConnectorThenCallsTheAppsListener() {
        final List<String> app = new ArrayList<>();
        IUnityAdsListener appListener = new IUnityAdsListener() {
            public void onUnityAdsReady(String placementId) { app.add("ready"); }
            public void onUnityAdsStart(String placementId) { app.add("start"); }
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) { app.add("finish"); }
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) { app.add("error " + received.size()); }
        };
        UnityAdsBridge bridge = unityBridge();
        ListenerHolder wrapper = null;
        for (Object result : callEach(bridge, appListener)) {
            if (result instanceof UnityAdsBridge.ListenerProxy) {
                wrapper = (ListenerHolder) result;
            }
        }
        assertSame(appListener, wrapper.getListener());
        UnityAds.removeListener(appListener); // the calls above may have added the app's listener itself
        UnityAds.setListener((IUnityAdsListener) wrapper);
        UnityAds.show(Robolectric.buildActivity(android.app.Activity.class).get(), "no-such-placement");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        UnityAds.removeListener((IUnityAdsListener) wrapper);
        UnityAds.setListener(null);

        assertEquals(3, received.size());
        List<Object> args = (List<Object>) received.get(0)[3];
        assertSame(wrapper, args.get(0));
        assertEquals(Boolean.TRUE, received.get(0)[1]);
        assertEquals(Boolean.TRUE, received.get(2)[2]);
        assertEquals(Collections.singletonList("error 3"), app);
    }

    public static class Versions {
        public static final String SDK = "1.2.3";
        public static final String BUILD = "45";
        public static String mutable = "x";
    }

    @Test
    public void agentFindsTheFieldsBridgesReadVersionsFrom() throws Exception {
        TracebackAgent agent = new TracebackAgent(null);
        Field second = agent.getFirstFieldOfType(Versions.class, String.class, 25, 1);
        assertEquals("45", second.get(null));
        assertNull(agent.getFirstFieldOfType(Versions.class, Integer.class));
    }
}
