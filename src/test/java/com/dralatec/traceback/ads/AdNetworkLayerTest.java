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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The ad-network layer: a provider builds its bridge, a script calls it, its listener wrappers
 * report through the callback that the call handed in (the connector's, in the program). Handler
 * names are hidden: a handler is reached through the bridge's own handler map.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkLayerTest {

    private final List<Object[]> received = new ArrayList<>();

    /** Stands where the script engine passes the connector's ForwardingListener. */
    private final BridgeCallback connector = new BridgeCallback() {
        @Override
        public void deliver(String key, List<Object> args) {
            received.add(new Object[] {key, args});
        }
    };

    /** The Unity bridge, as the registry has the provider of the Unity ad unit build it. */
    private static UnityAdsBridge unityBridge() {
        return (UnityAdsBridge) new AdAdapters.AdUnitActivityAdapter().createAdapter(new TracebackAgent(null));
    }

    /** What a script's call (MethodCall on an Invoker) of each of the bridge's functions gives. */
    private List<Object> callEach(SdkBridge bridge, Object... args) {
        List<Object> results = new ArrayList<>();
        for (String name : bridge.createHandlerMap().keySet()) {
            results.add(bridge.invoke(name, Arrays.asList(args), connector, new Scope(null)));
        }
        return results;
    }

    @Test
    public void registryWalkGivesTheAgentTheBridgesOfTheSdksPresentOnce() {
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), null, null, true, "1.0", false);
        // A restarted session (a new user id) starts the controller again.
        controller.start(RuntimeEnvironment.getApplication(), () -> { });
        controller.start(RuntimeEnvironment.getApplication(), () -> { });
        TracebackAgent agent = controller.getAgent();
        List<Class<?>> built = new ArrayList<>();
        for (List<SdkBridge> bridges : agent.getBridges().values()) {
            for (SdkBridge bridge : bridges) {
                built.add(bridge.getClass());
            }
        }
        assertTrue(built.contains(FacebookAdsBridge.class));
        assertTrue(built.contains(AmazonAdsBridge.class));
        assertEquals(agent.getBridges().size(), built.size());
    }

    @Test
    public void scriptCallsReachTheBridgesHandlers() {
        ClientProperties.setGameId("game-7");
        UnityAdsBridge bridge = unityBridge();
        assertTrue(callEach(bridge).contains("game-7"));
        assertNull(bridge.invoke("", Collections.emptyList(), connector, new Scope(null)));
    }

    @Test
    public void wrapperReportsThroughItsCallbackThenCallsTheAppsListener() {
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

        assertEquals(1, received.size());
        List<Object> args = (List<Object>) received.get(0)[1];
        assertSame(wrapper, args.get(0));
        assertTrue(args.get(1) instanceof UnityAds.UnityAdsError);
        assertEquals(Collections.singletonList("error 1"), app);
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
