/*
 * Checks each provider as the registry's walk uses it: its SDK class must be the expected one, it
 * builds a bridge for one shared agent, and the agent is given the provider's simple name, info,
 * version and bridge. Providers with a bridge must build the expected bridge type, and
 * detection-only ones must return null. Wrappers from a second group must report to the connector
 * before the app's listener hears the callback. That listener is a proxy logging only its
 * interface's own methods, and seen is cleared after wrapping so only the fired callback is
 * compared.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinSdk;
import com.cloudtech.ads.core.CTService;
import com.heyzap.sdk.ads.HeyzapAds;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.IronSource;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.mediabrix.android.service.MediaBrixService;
import com.mobfox.sdk.logging.MobFoxReport;
import com.mopub.mobileads.MoPubInterstitial;
import com.openx.view.plugplay.sdk.OXSettings;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;
import com.youappi.sdk.YouAPPi;

import io.presage.Presage;
import io.presage.interstitial.PresageInterstitialCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The providers of the remaining networks and of the second bridge group, as the registry's walk
 * uses them: each finds its SDK by its class literal; those with a bridge give their info and
 * version and build it for the agent, the detection-only ones build none. The second group's
 * wrappers report an SDK callback to the connector before the app's listener hears it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemainingProvidersTest {

    /**
     * One agent per test instance, so every network a test loads is registered with the same
     * agent.
     */
    private final TracebackAgent agent = new TracebackAgent(null);

    /**
     * Checks the detection class, builds the bridge and registers it with the agent even when it
     * is null, then returns it for the caller's type or null check.
     */
    private SdkBridge load(AdNetworkProvider provider, Class sdkClass) {
        assertEquals(sdkClass, provider.getSdkClass());
        SdkBridge bridge = provider.createAdapter(agent);
        // Info and version are read for every provider, the detection-only ones included.
        agent.addNetwork(provider.getClass().getSimpleName(), provider.getInfo(), provider.getVersion(), bridge);
        return bridge;
    }

    @Test
    public void providersWithABridgeBuildIt() {
        assertTrue(load(new VungleAdapters.VunglePubAdapter(), VunglePub.class) instanceof AdRequests.VunglePubRequest);
        assertTrue(load(new VungleAdapters.VungleWarrenAdapter(), VungleApiClient.class) instanceof AdRequests.VungleWarrenRequest);
        assertTrue(load(new TapjoyAdapter(), Tapjoy.class) instanceof TapjoyBridge);
        assertTrue(load(new HeyzapProviders.HeyzapProvider(), HeyzapAds.class) instanceof HeyzapBridges.InneractiveHeyzapAdapter);
        assertTrue(load(new IronSourceInfo(), IronSource.class) instanceof IronSourceAdapter);
    }

    @Test
    public void secondGroupProvidersBuildTheirBridges() {
        assertTrue(load(new AppLovinProviders.AppLovinNames(), AppLovinSdk.class) instanceof AppLovinBridge);
        assertTrue(load(new AdProviders.OfferProvider(), Offer.class) instanceof HyprMxBridge.OfferBridge);
        // Only built, neither checked for its SDK class nor registered with the agent.
        assertTrue(new AdProviders.PlacementTypeProvider().createAdapter(agent) instanceof HyprMxBridge.PlacementBridge);
        assertTrue(load(new InMobiInfo(), InMobiSdk.class) instanceof InMobiBridge);
        assertTrue(load(new PresageProvider(), Presage.class) instanceof PresageBridge);
    }

    private final List<Object> seen = new ArrayList<>();

    /**
     * Logs only the arguments of each report.
     */
    private final BridgeCallback connector = (event, args) -> seen.add(args);

    /** The bridge's wrapper of an app's listener of that type, which notes each callback it hears. */
    private <T> T wrapped(SdkBridge bridge, Class<T> type) {
        Object appListener = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Only methods declared directly on the interface are logged, so calls of Object's
            // methods on the proxy leave seen untouched.
            if (method.getDeclaringClass() == type) {
                seen.add(method.getName());
            }
            return null;
        });
        T wrapper = type.cast(PangleAerServBridgesTest.wrap(bridge, connector, appListener));
        // Drops whatever was logged while every function was being called with the listener, so
        // only the callback fired next is compared.
        seen.clear();
        return wrapper;
    }

    private void assertReportedThenHeard(String heard, Object... reported) {
        // Exactly two entries: the report's argument list, then the method name the app's listener
        // heard.
        assertEquals(Arrays.asList(Arrays.asList(reported), heard), seen);
    }

    @Test
    public void secondGroupWrappersReportBeforeTheApp() {
        AppLovinAdClickListener click = wrapped(new AppLovinProviders.AppLovinNames().createAdapter(agent), AppLovinAdClickListener.class);
        click.adClicked(null);
        // The null ad passes through as the report's second argument, after the wrapper.
        assertReportedThenHeard("adClicked", click, null);
        // Built directly rather than through a provider, like the LifeStreet bridge below.
        MoPubInterstitial.InterstitialAdListener interstitial = wrapped(new MoPubEventBridge("MoPub", agent),
                MoPubInterstitial.InterstitialAdListener.class);
        interstitial.onInterstitialLoaded(null);
        assertReportedThenHeard("onInterstitialLoaded", interstitial, null);
        MRAIDViewListener mraid = wrapped(new LifeStreetBridge("LifeStreet", agent), MRAIDViewListener.class);
        mraid.onReceiveAd(null);
        assertReportedThenHeard("onReceiveAd", mraid, null);
        HyprMXSkipController.Listener skip = wrapped(new AdProviders.OfferProvider().createAdapter(agent), HyprMXSkipController.Listener.class);
        skip.onSkipOffsetReached();
        // A callback without arguments reports only the wrapper.
        assertReportedThenHeard("onSkipOffsetReached", skip);
        InMobiInterstitial.InterstitialAdListener2 inMobi = wrapped(new InMobiInfo().createAdapter(agent),
                InMobiInterstitial.InterstitialAdListener2.class);
        inMobi.onAdReceived(null);
        assertReportedThenHeard("onAdReceived", inMobi, null);
        PresageInterstitialCallback presage = wrapped(new PresageProvider().createAdapter(agent), PresageInterstitialCallback.class);
        presage.onAdAvailable();
        assertReportedThenHeard("onAdAvailable", presage);
    }

    @Test
    public void detectionOnlyProvidersBuildNone() {
        // Each of these providers returns no bridge, though load still registers it with the
        // agent.
        assertNull(load(new YouAppiAdapter(), YouAPPi.class));
        assertNull(load(new MediaBrixInfo(), MediaBrixService.class));
        assertNull(load(new MobFoxProvider(), MobFoxReport.class));
        assertNull(load(new OpenXProvider(), OXSettings.class));
        assertNull(load(new CloudTechAdapter(), CTService.class));
        assertNull(load(new AppTrackerInfo(), com.apptracker.android.track.AppTracker.class));
    }
}
