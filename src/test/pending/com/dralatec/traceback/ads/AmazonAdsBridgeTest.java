package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Amazon ads bridge, built by its provider: a script's calls reach its handlers, its version is
 * the SDK's, and its activity-adapter wrapper reports to the connector before the app's adapter runs.
 * Handler and event names are hidden: handlers are reached through the bridge's own handler map.
 */
@RunWith(RobolectricTestRunner.class)
public class AmazonAdsBridgeTest {
    private final TracebackAgent agent = new TracebackAgent(null);
    private final List<String> heard = new ArrayList<>();
    private final List<String> app = new ArrayList<>();

    private final AdsConnectorListener connector = new AdsConnectorListener(
            new DralatecConnector(RuntimeEnvironment.getApplication(), agent, "test", null, null), "test", null, new EventBinder()) {
        @Override
        public void dispatchAdEvent(String eventName, boolean early, boolean late, List<Object> args) {
            heard.add(early + " " + late + " " + app.size());
        }
    };

    private final AmazonAdsBridge bridge = (AmazonAdsBridge) new AmazonNames().createAdapter(agent);

    /** What a script's call of each of the bridge's functions gives, with these arguments. */
    private List<Object> callEach(Object... args) {
        List<Object> results = new ArrayList<>();
        for (String name : bridge.createHandlerMap().keySet()) {
            List<Expression> arguments = new ArrayList<>();
            for (Object arg : args) {
                arguments.add(new ConstantExpression<Object>(arg, null));
            }
            results.add(new MethodCall(new ConstantExpression<Object>(bridge, null), name, null, arguments, null)
                    .evaluate(new Scope(null), connector).getValue());
        }
        return results;
    }

    @Test
    public void scriptCallsReachTheHandlers() {
        AdRegistration.setAppKey("app-9");
        InterstitialAd interstitial = new InterstitialAd(RuntimeEnvironment.getApplication());
        AdListener appListener = new AdListener() {
            public void onAdLoaded(Ad ad, AdProperties adProperties) { app.add("loaded"); }
            public void onAdFailedToLoad(Ad ad, AdError error) { app.add("failed"); }
            public void onAdExpanded(Ad ad) { }
            public void onAdCollapsed(Ad ad) { }
            public void onAdDismissed(Ad ad) { app.add("dismissed"); }
        };
        assertTrue(callEach(interstitial, appListener).contains("app-9"));
        interstitial.loadAd();
        assertEquals("[loaded]", app.toString());
        assertTrue(bridge.getName2().startsWith("amznAdSDK"));
    }

    @Test
    public void activityAdapterWrapperReportsThenCallsTheAppsAdapter() {
        AdActivity.AdActivityAdapter appAdapter = new AdActivity.AdActivityAdapter() {
            public void setActivity(Activity activity) { }
            public void preOnCreate() { }
            public void onCreate() { app.add("create"); }
            public void onPause() { }
            public void onResume() { }
            public void onWindowFocusChanged() { }
            public void onStop() { }
            public void onDestroy() { }
            public void onConfigurationChanged(Configuration configuration) { }
            public boolean onBackPressed() { app.add("back"); return true; }
        };
        AdActivity.AdActivityAdapter wrapper = null;
        for (Object result : callEach(appAdapter)) {
            if (result instanceof AmazonAdsBridge.AdActivityAdapterBridge) {
                wrapper = (AdActivity.AdActivityAdapter) result;
            }
        }
        assertSame(appAdapter, ((ListenerHolder) wrapper).getListener());
        wrapper.onCreate();
        assertTrue(wrapper.onBackPressed());
        shadowOf(agent.getConnectorHandler().getLooper()).idle();
        assertEquals("[create, back]", app.toString());
        assertEquals("true false 0", heard.get(0));
    }
}
