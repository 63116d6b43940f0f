package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.LocalEvent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    @Before
    public void freshLifecycle() throws Exception {
        ShadowChoreographer.setPaused(true);
        // The lifecycle singletons registered with an earlier test's Application; start them anew.
        for (Class<?> type : new Class<?>[]{LifecycleTracker.class, FrameCallbackManager.class, TouchTracker.class, ViewTracker.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    // A core set up as KeyDecodeTask does past its first line, which stops on a hidden charset; the
    // data loader, whose class stops on one too, is left out.
    private TracebackCore startedCore() throws Exception {
        Constructor<TracebackCore> constructor = TracebackCore.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        TracebackCore core = constructor.newInstance();
        KeyDecodeTask hub = new KeyDecodeTask(core, "dev-key", app, false, null, false, false, false, false, "user-1");
        core.setPendingFlag(true);
        LifecycleTracker.getInstance().init(app, null);
        core.appContext = app;
        core.getUserIdStore().setKey("user-1");
        core.keevaStore = new KeevaStore(app, core.extraUserIds.getStoreKey(), "");
        ConfigManager.getInstance().init(app, null, core.extraUserIds, false);
        core.eventManager = new EventManager(app, core.getUserIdStore(), core.extraUserIds, true, "1.0");
        core.eventManager.addEventListener(new EventForwarder(hub));
        core.eventManager.addAuthListener(new ReloadListener(hub));
        core.sessionManager = new AdController(app, null, core.eventManager, true, "1.0", false);
        core.sessionManager.addAdListener(new AdListenerForwarder(hub));
        core.initialized = true;
        return core;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            // Frames, and with them the view traversals that hold the main queue, come as the clock moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void adEventsReachTheAppsListenerAndEventManager() throws Exception {
        TracebackCore core = startedCore();
        core.setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String placement, Advertising.AdType type) {
                heard.add("displayed " + type);
            }

            @Override
            public void adClosed(String placement, Advertising.AdType type) {
                heard.add("closed " + type);
            }
        });
        try {
            // The first event of each 10 s first checks the advertised apps kept in the store, whose async calls need a hidden charset.
            core.onAdDisplayed("ad-1", Advertising.AdType.INTERSTITIAL, new JSONObject());
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof UnsupportedEncodingException);
        }
        Robolectric.buildActivity(Activity.class).setup();
        core.onAdDisplayed("ad-2", Advertising.AdType.INTERSTITIAL, new JSONObject().put("placement", "level-end"));
        core.onAdClicked("ad-2", Advertising.AdType.INTERSTITIAL, new JSONObject());
        core.onVideoCompleted("ad-2", Advertising.AdType.INTERSTITIAL, new JSONObject());
        core.onAdClosed("ad-2", Advertising.AdType.INTERSTITIAL, new JSONObject());
        core.onCrossPromotionAdDisplayed(this, Advertising.AdType.BANNER, "com.example.game");
        core.onAdDisplayed("ad-3", Advertising.AdType.UNKNOWN, new JSONObject());
        // Another ad is no repeat of the first: both are reported.
        core.onAdDisplayed("ad-4", Advertising.AdType.INTERSTITIAL, new JSONObject());
        idle();
        assertEquals(List.of("displayed INTERSTITIAL", "displayed INTERSTITIAL", "closed INTERSTITIAL", "displayed BANNER", "displayed INTERSTITIAL"), heard);
        List<JSONObject> queued = core.eventManager.getQueued();
        assertEquals(6, queued.size());
        assertEquals("level-end", queued.get(0).getJSONObject("data").getString("placement"));
        for (JSONObject event : queued) {
            assertEquals(core.eventManager.getSessionId(), event.getString("session"));
        }
    }

    @Test
    public void purchasesAndTagsReachEventManager() throws Exception {
        TracebackCore core = startedCore();
        core.onInAppPurchaseCompleted("consumable", 0.99, "coins-100");
        core.addTags(List.of("whale", "a tag of more than fifty characters is dropped here."));
        core.removeTags(List.of("whale"));
        List<JSONObject> queued = core.eventManager.getQueued();
        assertEquals(3, queued.size());
        assertTrue(queued.get(0).getJSONObject("data").toString().contains("coins-100"));
        assertEquals("{\"\\u0000\\u0000\\u0000\\u0000\":[\"whale\"]}", queued.get(1).getJSONObject("data").toString());
        assertEquals("user-1", queued.get(2).getString("userId"));
        try {
            // An extra user id is first looked up in the store, whose async calls need a hidden charset.
            core.addExtraUserId("extra-1");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof UnsupportedEncodingException);
        }
    }

    @Test
    public void sessionsFollowForegroundAndEventsReachTheListenersAndLocalReceivers() throws Exception {
        TracebackCore core = startedCore();
        EventManager events = core.eventManager;
        List<JSONObject> received = new ArrayList<>();
        events.addEventListener(received::add);
        List<JSONObject> local = new ArrayList<>();
        LocalEventBroadcaster.register(app, StringTable.decodedText16, new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... args) {
                local.add(data);
            }
        });
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        String first = events.getSessionId();
        events.logEvent("level", new JSONObject().put("n", 1));
        idle();
        assertEquals(1, received.size());
        assertEquals(first, received.get(0).getString("session"));
        assertEquals(received.get(0).toString(), local.get(0).toString());

        screen.pause().stop();
        assertNull(events.getSessionId());
        // The upload stops on the loader's hidden charset, and the events go back to the queue.
        for (int i = 0; i < 50 && events.getQueued().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, events.getQueued().size());
        assertEquals("level", events.getQueued().get(0).getString("name"));

        screen.start().resume();
        assertNotNull(events.getSessionId());
        assertNotEquals(first, events.getSessionId());
    }

    @Test
    public void lifecycleFramesAndTouchOverlayStartWithTheSdk() throws Exception {
        List<String> states = new ArrayList<>();
        LifecycleTracker.getInstance().addListener(new AppStateListener() {
            @Override
            public void onAppReturnedToForeground(Activity activity) {
                states.add("foreground");
            }

            @Override
            public void onAppSentToBackground(Activity activity) {
                states.add("background");
            }
        });
        // Refused for the empty dev key, after the lifecycle, frame and touch trackers have started.
        TracebackCore.getInstance().initialize(app, "", new DralatecConfig.Builder().setUserId("user-1").build());
        int[] frames = {0};
        FrameCallbackManager.getInstance().subscribe(() -> frames[0]++);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(frames[0] > 1);
        assertEquals(screen.get(), LifecycleTracker.getInstance().getCurrentActivity());
        assertNotNull(screen.get().getWindow().getDecorView().findViewById(160766228));
        screen.pause().stop();
        int shown = frames[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(shown, frames[0]);
        assertEquals(List.of("foreground", "background"), states);
        assertEquals(false, LifecycleTracker.getInstance().isInForeground());
    }

    @Test
    public void anObserverThatStopsWatchingWhenAViewAppearsLeavesTheNextOneToHearIt() throws Exception {
        ViewTracker tracker = ViewTracker.getInstance();
        tracker.addObserver(new ViewCallback() {
            public void onViewAppeared(View view) { tracker.removeObserver(this); }
            public void onViewDisappeared(View view) { }
        });
        tracker.addObserver(new ViewCallback() {
            public void onViewAppeared(View view) { heard.add("appeared"); }
            public void onViewDisappeared(View view) { }
        });
        idle();
        Robolectric.buildActivity(Activity.class).setup();
        idle();
        assertEquals(List.of("appeared"), heard);
    }

    @Test
    public void attributionStartsOneTrackerPerSdkFound() throws Exception {
        TracebackCore core = startedCore();
        AppsFlyerConversionListener appListener = new AppsFlyerConversionListener() {
            public void onConversionDataSuccess(Map<String, Object> data) { }
            public void onConversionDataFail(String error) { }
            public void onAppOpenAttribution(Map<String, String> data) { }
            public void onAttributionFailure(String error) { }
            public void onInstallConversionDataLoaded(Map<String, String> data) { }
            public void onInstallConversionFailure(String error) { }
        };
        AppsFlyerLib.getInstance().registerConversionListener(app, appListener);
        // The loader of a minified app: the reflective one looks the SDKs up by hidden class names.
        new AnalyticsManager.DirectSdkLoader(app, core.eventManager).initialize(app);
        idle();
        Field registered = AppsFlyerLib.class.getDeclaredField("conversionListener");
        registered.setAccessible(true);
        assertTrue(registered.get(AppsFlyerLib.getInstance()) instanceof AppsFlyerTracker.ConversionListenerWrapper);
    }

    @Test
    public void localEventsReachTheirReceiversWhileTheDispatcherRuns() throws Exception {
        LocalEvent receiver = new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... args) {
                heard.add(data.optInt("level") + " " + Arrays.toString(args));
            }
        };
        LocalEventBroadcaster.register(app, "level-up", receiver);
        LocalEventBroadcaster.broadcast(app, "level-up", new JSONObject().put("level", 2), "sword");
        LocalEventBroadcaster.broadcast(app, "other", new JSONObject().put("level", 9));
        idle();
        BroadcastDispatcher dispatcher = BroadcastDispatcher.getInstance(app);
        dispatcher.pause();
        LocalEventBroadcaster.broadcast(app, "level-up", new JSONObject().put("level", 3));
        dispatcher.resume();
        LocalEventBroadcaster.register(app, "level-up", receiver);
        LocalEventBroadcaster.broadcast(app, "level-up", new JSONObject().put("level", 4));
        idle();
        assertEquals(List.of("2 [sword]", "4 []"), heard);
    }
}
