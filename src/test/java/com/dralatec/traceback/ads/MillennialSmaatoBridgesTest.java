/*
 * Calls every function of a bridge as a script would, picks out the result that wraps the app's
 * listener, hands that wrapper to the SDK and lets the SDK fire its callbacks. The anonymous
 * connector records each dispatched event and runs each callback payload at once on the calling
 * thread, so reports and forwarding happen in a fixed order. Each app callback tags itself with
 * the number of events recorded so far, which shows how many reports came before it.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.millennialmedia.AppInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.MMSDK;
import com.smaato.soma.SentryClient;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Millennial Media and Smaato bridges, each built by its provider: a script's calls reach the
 * bridge's handlers, and its wrap call gives a listener wrapper that the app hands to the SDK; on
 * the SDK's callbacks the wrapper reports to the connector, then calls the app's listener. Handler names are hidden: a handler is reached
 * through the bridge's own handler map.
 */
@RunWith(RobolectricTestRunner.class)
public class MillennialSmaatoBridgesTest {

    /**
     * Every dispatched event as its name and argument list, in arrival order.
     */
    private final List<Object[]> received = new ArrayList<>();
    /**
     * The app listener's calls, each tagged with the count of received events at that moment.
     */
    private final List<String> app = new ArrayList<>();

    private final AdsConnectorListener connector = new AdsConnectorListener(new DralatecConnector(RuntimeEnvironment.getApplication(), new TracebackAgent(null), "test", null, null), "test", null, null) {
        @Override
        public void dispatchAdEvent(String eventName, boolean early, boolean late, List<Object> args) {
            received.add(new Object[] {eventName, args});
        }

        @Override
        public void onCallbackReceived(CallbackPayload payload, boolean viaMainThread) {
            // Runs the payload at once on the calling thread, whatever viaMainThread says.
            payload.run();
        }
    };

    /** What a script's calls of each of the bridge's functions give, with the app's listener as argument. */
    private List<Object> callEach(SdkBridge bridge, Object appListener) {
        List<Object> results = new ArrayList<>();
        // Goes through the bridge's handler map in its iteration order and invokes each function
        // through a MethodCall on a constant bridge, the path a script's call takes, with the
        // app's listener as the only argument; the results also hold non-wrapper values such as
        // the SDK's app info.
        for (String name : bridge.createHandlerMap().keySet()) {
            List<Expression> arguments = new ArrayList<>();
            arguments.add(new ConstantExpression<Object>(appListener, null));
            MethodCall call = new MethodCall(new ConstantExpression<Object>(bridge, null), name, null, arguments, null);
            results.add(call.evaluate(new Scope(null), connector).getValue());
        }
        return results;
    }

    private static ListenerHolder wrapperIn(List<Object> results, Class<?> wrapperClass, Object appListener) {
        ListenerHolder wrapper = null;
        // Keeps the last matching result; with no match wrapper stays null and the getListener
        // call below throws, failing the test.
        for (Object result : results) {
            if (wrapperClass.isInstance(result)) {
                wrapper = (ListenerHolder) result;
            }
        }
        // The wrapper must hold the very listener it was given.
        assertSame(appListener, wrapper.getListener());
        return wrapper;
    }

    private void assertReportedThenForwarded(ListenerHolder wrapper, String... appCalls) {
        // Three dispatches precede each forwarded app call, so one app call means 3 events and
        // three mean 9.
        assertEquals(3 * appCalls.length, received.size()); // early, on time and late
        // The first event's first argument is the wrapper itself.
        assertSame(wrapper, ((List<Object>) received.get(0)[1]).get(0));
        assertEquals(Arrays.asList(appCalls), app);
    }

    @Test
    public void millennialMediaInlineWrapperReportsThenCallsTheAppsListener() {
        InlineAd.InlineListener appListener = new InlineAd.InlineListener() {
            public void onRequestSucceeded(InlineAd ad) { app.add("succeeded " + received.size()); }
            public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) { app.add("failed"); }
            public void onClicked(InlineAd ad) { }
            public void onResize(InlineAd ad, int width, int height) { }
            public void onResized(InlineAd ad, int width, int height, boolean closed) { }
            public void onExpanded(InlineAd ad) { }
            public void onCollapsed(InlineAd ad) { }
            public void onAdLeftApplication(InlineAd ad) { }
        };
        AppInfo appInfo = new AppInfo().setSiteId("site-1");
        // Registers this app info with the SDK so one bridge function returns it, as the contains
        // check below expects.
        MMSDK.setAppInfo(appInfo);
        List<Object> results = callEach(new MillennialMediaInfo().createAdapter(new TracebackAgent(null)), appListener);
        assertTrue(results.contains(appInfo));
        ListenerHolder wrapper = wrapperIn(results, AdCallbacks.InlineListenerBridge.class, appListener);
        InlineAd ad = InlineAd.createInstance("placement-1");
        ad.setListener((InlineAd.InlineListener) wrapper);
        ad.request();
        // The count 3 shows the app heard of success only after all three reports.
        assertReportedThenForwarded(wrapper, "succeeded 3");
        // The ad is the report's second argument, after the wrapper.
        assertSame(ad, ((List<Object>) received.get(0)[1]).get(1));
    }

    @Test
    public void smaatoVastWrapperReportsThenCallsTheAppsListener() {
        VASTAdListener appListener = new VASTAdListener() {
            public void onReadyToShow() { app.add("ready " + received.size()); }
            public void onWillShow() { app.add("show " + received.size()); }
            public void onWillOpenLandingPage() { }
            public void onWillClose() { app.add("close " + received.size()); }
            public void onFailedToLoadAd() { app.add("failed"); }
        };
        List<Object> results = callEach(new ValuesProvider().createAdapter(new TracebackAgent(null)), appListener);
        // One bridge function returns the SDK's client singleton.
        assertTrue(results.contains(SentryClient.getInstance()));
        ListenerHolder wrapper = wrapperIn(results, AdCallbackBridge.VASTAdListenerAdapter.class, appListener);
        VASTView view = new VASTView(null, false);
        view.setVastAdListener((VASTAdListener) wrapper);
        view.load();
        view.show();
        // Loading then showing is expected to fire ready, will-show and will-close in that order,
        // each after its own three reports: 3, 6 and 9.
        assertReportedThenForwarded(wrapper, "ready 3", "show 6", "close 9");
    }
}
