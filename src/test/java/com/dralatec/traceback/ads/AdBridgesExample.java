package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The second bridge group as the registry meets it: each provider's SDK class and what its bridge
 * gives (or where a hidden value stops it): mvn -q test -Dtest=AdBridgesExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdBridgesExample {

    @Test
    public void run() {
        AdRegistration.setAppKey("app-key-1");
        AdNetworkProvider[] providers = {new AppLovinProviders.AppLovinNames(), new AppLovinProviders.MediationNames(),
                new MoPubInfo(), new LifeStreetInfo(), new AdProviders.OfferProvider(), new AdProviders.PlacementTypeProvider(),
                new InMobiInfo(), new AmazonNames(), new PresageProvider(), new FuseAdapter()};
        for (AdNetworkProvider provider : providers) {
            String line = provider.getClass().getSimpleName() + ": SDK " + provider.getSdkClass().getName();
            try {
                Adapter2 bridge = provider.createAdapter(new TracebackAgent(null));
                line += bridge == null ? ", no bridge" : ", bridge " + bridge.getClass().getSimpleName() + ", version " + bridge.getName2();
                for (String function : bridge == null ? Collections.<String>emptySet() : bridge.createHandlerMap().keySet()) {
                    Object result = bridge.invoke2(function, Collections.emptyList(), null, new Scope(null));
                    line += result == null ? "" : ", a function gives " + result;
                }
            } catch (Throwable e) {
                line += ", stops: " + (e.getCause() != null ? e.getCause() : e);
            }
            System.out.println(line);
        }
    }
}
