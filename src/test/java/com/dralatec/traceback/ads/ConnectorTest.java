/*
 * Tests how the connector listener reaches the app's code. A bridge callback is delivered straight
 * to the connector and then twice more on the connector's thread. Click, touch and info wrappers
 * run their hook before the app's listener, even when the hook throws. Lifecycle local events are
 * raised on the main thread, and a script's prepared hook waits for the connector thread. A
 * web-view monitor keeps the app's client. Each test records what it hears as strings in `heard`,
 * and the connector's looper is idled by hand so that each entry lands in a known order.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The connector's jobs as far as their hidden names let them run: bridge callbacks reach the
 * connector on its thread, the view and media-player hooks run before the app's own listeners,
 * and the web-view monitor reports page events.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TracebackAgent agent = new TracebackAgent(null);
    private final List<String> heard = new ArrayList<>();

    /**
     * Overriding `dispatchAdEvent` turns each dispatch into one string: the event name, the two
     * flags, and whether the call ran on the connector's looper. The tests compare the `heard`
     * list that these strings build up.
     */
    private final AdsConnectorListener connector = new AdsConnectorListener(new DralatecConnector(app, agent, "test", null, null), "test", null, new EventBinder()) {
        @Override
        public void dispatchAdEvent(String eventName, boolean early, boolean late, List<Object> args) {
            // The thread is found by comparing loopers, so a direct call from the test's own
            // thread records `false`.
            boolean onConnector = Looper.myLooper() == agent.getConnectorHandler().getLooper();
            heard.add(eventName + " " + early + " " + late + " " + onConnector);
        }
    };

    /**
     * Runs everything posted to the connector's looper so far; without it, work posted there would
     * never run under Robolectric.
     */
    private void idleConnectorThread() {
        shadowOf(agent.getConnectorHandler().getLooper()).idle();
    }

    @Test
    public void bridgeCallbackReachesTheConnectorDirectlyThenOnItsThread() {
        // The idles, in this order, let work posted to the connector run, then the main thread's,
        // then the connector's again. The expected list is one direct call with the first flag
        // set, then one call on the connector thread with neither flag, then one with the second
        // flag.
        new ForwardingListener(connector).deliver("shown", Arrays.<Object>asList("ad"));
        idleConnectorThread();
        shadowOf(Looper.getMainLooper()).idle();
        idleConnectorThread();

        assertEquals(Arrays.asList("shown true false false", "shown false false true", "shown false true true"), heard);
    }

    @Test
    public void clickHookRunsBeforeTheAppsListenerEvenWhenItFails() {
        Button button = new Button(app);
        View.OnClickListener appListener = v -> heard.add("app");
        // The hook throws after recording, yet `app` still follows `hook`, so a failing hook does
        // not stop the app's listener.
        button.setOnClickListener(new ClickListenerWrapper(appListener, (hook, view) -> {
            heard.add("hook");
            throw new IllegalStateException("script failed");
        }));

        button.performClick();
        // The touch wrapper is called directly with a null event; its throwing hook still leaves
        // the app's touch listener heard.
        new TouchListenerWrapper((v, e) -> heard.add("app touch"), (hook, v, e) -> { throw new IllegalStateException("script failed"); }).onTouch(button, null);
        // The same holds for the media-player info wrapper, called with what 1 and extra 2 and no
        // player.
        new InfoListenerWrapper((p, what, extra) -> heard.add("app info"), (hook, p, what, extra) -> { throw new IllegalStateException("script failed"); }).onInfo(null, 1, 2);

        assertEquals(Arrays.asList("hook", "app", "app touch", "app info"), heard);
    }

    @Test
    public void connectorReplacesAViewsClickListenerAndTheAppsStillRuns() {
        Button button = new Button(app);
        button.setOnClickListener(v -> heard.add("app"));

        // The connector's listener goes in front of the one already on the button; the expected
        // order is `connector` then `app`.
        connector.replaceOnClickListener(button, v -> heard.add("connector"));
        button.performClick();

        assertEquals(Arrays.asList("connector", "app"), heard);
    }

    @Test
    public void activityLifecycleRaisesTheConnectorsLocalEventOnTheMainThread() {
        connector.registerForEvent(AdEventKeys.LIFECYCLE_ACTIVITY_RESUMED, new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... args) {
                // Records the class of the first argument and whether the receiver ran on the main
                // looper.
                heard.add("resumed " + args[0].getClass().getSimpleName() + " main " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        });

        // The app's lifecycle callback as the Application hands it to the SDK's tracker.
        ((Application.ActivityLifecycleCallbacks) LifecycleTracker.getInstance()).onActivityResumed(Robolectric.buildActivity(Activity.class).get());
        // The event is only heard after the main looper runs, and the entry shows it on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("resumed Activity main true"), heard);
    }

    @Test
    public void scriptSetsAPreparedHookThatRunsOnTheConnectorThreadBeforeTheAppsListener() throws Exception {
        MediaPlayer player = new MediaPlayer();
        // On a device setOnPreparedListener keeps the listener in the player's field; Robolectric's player keeps it aside.
        agent.getFirstFieldOfType(MediaPlayer.class, MediaPlayer.OnPreparedListener.class).set(player, (MediaPlayer.OnPreparedListener) p -> heard.add("app"));
        // The script records whether it runs on the connector's looper.
        PreparedListenerWrapper.PreparedCallback script = (hook, p) -> heard.add("script on connector " + (Looper.myLooper() == agent.getConnectorHandler().getLooper()));

        // A script's call of `setPreparedListener` with the player and the callback is routed
        // through the event dispatcher.
        connector.getEventDispatcher().dispatch(connector, "setPreparedListener", Arrays.<Object>asList(player, script), connector.getViewAdHandler());
        // Held, so that the script posted to the connector's thread runs only when the test lets it.
        shadowOf(agent.getConnectorHandler().getLooper()).pause();
        // Firing the prepared callback runs the app's listener at once. The script is heard only
        // after the connector looper idles below, so `app` comes first in the expected list.
        shadowOf(player).invokePreparedListener();
        idleConnectorThread();
        // Releases the paused looper again once the script has run.
        shadowOf(agent.getConnectorHandler().getLooper()).unPause();

        assertEquals(Arrays.asList("app", "script on connector true"), heard);
    }

    @Test
    public void unknownHostFunctionGivesNull() {
        // A function name with no handler makes `dispatch` return null rather than throw.
        assertNull(connector.getEventDispatcher().dispatch(connector, "noSuchFunction", new ArrayList<>(), connector.getViewAdHandler()));
    }

    @Test
    public void webViewMonitorReportsMessagesAndPagesAndKeepsTheAppsClient() {
        WebView webView = new WebView(app);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                heard.add("app finished " + url);
            }
        });
        // The monitor is set up after the app's client is in place, and the test checks that the
        // client the web view holds still calls the app's code.
        WebViewMonitor monitor = WebViewMonitor.forWebView(webView, "sdk://", false);
        monitor.addListener(new WebViewListener() {
            public void onPageEvent(WebView view) { heard.add("page event"); }
            public void onMessage(WebView view, String baseUrl, String message) { heard.add("message " + message); }
            public void onNavigate(WebView view, String url, boolean pendingRedirect) { heard.add("navigate " + url); }
            public void onJsPrompt(WebView view, String message) { heard.add("prompt " + message); }
        });

        WebViewClient client = webView.getWebViewClient();
        // A URL starting with the prefix given to the monitor is taken over, so this returns true.
        // The listener hears the rest of the URL, `ready`, as a message.
        assertTrue(client.shouldOverrideUrlLoading(webView, "sdk://ready"));
        // Page-finished reaches the monitor's listener first, as `page event`, and then the app's
        // own client.
        client.onPageFinished(webView, "https://example.test/");
        // Progress at 100 on the chrome client gives a second page event.
        webView.getWebChromeClient().onProgressChanged(webView, 100);

        assertEquals(Arrays.asList("message ready", "page event", "app finished https://example.test/", "page event"), heard);
    }
}
