/*
 * Prints a walk-through instead of asserting. For each provider it prints the SDK class, then
 * tries to build the bridge and read the version, printing the bridge class, detection only for a
 * null bridge, or the exception that stopped it. It then wraps printing proxy listeners through
 * the Pangle and AerServ bridges and fires one callback on each, so every connector line comes
 * before the matching app line.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app with the Pangle, AerServ, Vungle, Chartboost, IronSource, Tapjoy, Heyzap and the
 * detection-only networks' SDKs: what each provider finds and builds (or the hidden value that
 * stops it), then the Pangle and AerServ bridges wrap the app's listener through a script's call
 * and the SDK fires one callback:
 * mvn -q test -Dtest=RemainingNetworksExample
 */
@RunWith(RobolectricTestRunner.class)
public class RemainingNetworksExample {

    /**
     * Prints each report's arguments; the event name is ignored.
     */
    private final BridgeCallback connector = (event, args) -> System.out.println("  connector received " + args);
    private final TracebackAgent agent = new TracebackAgent(null);

    /** The app's listener of that type: prints each callback it hears. */
    private static <T> T appListener(Class<T> type) {
        // A dynamic proxy implements the interface by printing the called method's name and
        // returning null, so one helper gives a listener of any of these types.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            System.out.println("  app's listener heard " + method.getName());
            return null;
        }));
    }

    @Test
    public void run() {
        AdNetworkProvider[] providers = {new PangleProvider(), new AerServProvider(),
                new VungleAdapters.VunglePubAdapter(), new VungleAdapters.VungleWarrenAdapter(),
                new VungleAdapters.VungleNetworkAdapter(), new ChartboostProvider(), new IronSourceInfo(),
                new TapjoyAdapter(), new HeyzapProviders.HeyzapProvider(), new YouAppiAdapter(), new MediaBrixInfo(),
                new MobFoxProvider(), new OpenXProvider(), new CloudTechAdapter(), new AppTrackerInfo()};
        for (AdNetworkProvider provider : providers) {
            System.out.print(provider.getClass().getSimpleName() + ": SDK " + provider.getSdkClass().getName());
            // An exception from building or from the version call is printed, and the loop goes on
            // to the next provider.
            try {
                SdkBridge bridge = provider.createAdapter(agent);
                // Read only so a failure here is caught and printed; the value is not shown.
                provider.getVersion();
                System.out.println(bridge == null ? ", detection only" : ", bridge " + bridge.getClass().getSimpleName());
            } catch (Exception e) {
                System.out.println(", stops on a hidden value (" + e + ")");
            }
        }

        // A new bridge, separate from the one built for Pangle in the loop.
        SdkBridge pangle = new PangleProvider().createAdapter(agent);
        System.out.println("PangleAdapter (SDK version " + pangle.getOrResolveName() + ")");
        // Each wrapper is fired once directly, as the SDK would on its callback.
        TTAdNative.RewardVideoAdListener rewardVideo = (TTAdNative.RewardVideoAdListener) PangleAerServBridgesTest
                .wrap(pangle, connector, appListener(TTAdNative.RewardVideoAdListener.class));
        rewardVideo.onRewardVideoAdLoad(new TTRewardVideoAd() {
        });
        ((ExitInstallListener) PangleAerServBridgesTest.wrap(pangle, connector, appListener(ExitInstallListener.class))).onExitInstall();
        ((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) PangleAerServBridgesTest.wrap(pangle, connector,
                appListener(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class))).onAdShow();

        SdkBridge aerServ = new AerServAdapter("AerServ", agent);
        System.out.println("AerServAdapter");
        Object relay = PangleAerServBridgesTest.wrap(aerServ, connector, appListener(AerServEventListener.class));
        // Registers the relay for controller-1 so the fire below reaches it.
        PangleAerServBridgesTest.callEach(aerServ, connector, "controller-1", relay);
        // Fires with an empty argument list; the connector's line prints before the app's.
        AerServEventListenerLocator.fireEvent("controller-1", AerServEvent.AD_LOADED, Collections.emptyList());
    }
}
