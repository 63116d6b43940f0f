package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The AerServ bridge (its provider's names need a hidden charset, so it is built here as the
 * provider would build it): a script's calls read the SDK's objects, wrap the app's event listener
 * and register the wrapper with the SDK's locator, whose events reach the connector before the
 * app's listener. Function names are hidden: each function is called with the same arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class AerServBridgeTest {

    private final List<Object> seen = new ArrayList<>();

    private final Callback2 connector = (event, args) -> seen.add(args);

    private List<Object> callEach(Adapter2 bridge, Object... args) {
        List<Object> results = new ArrayList<>();
        for (String name : bridge.createHandlerMap().keySet()) {
            results.add(bridge.invoke2(name, Arrays.asList(args), connector, null));
        }
        return results;
    }

    @Test
    public void eventRelayIsRegisteredWithTheSdkAndReportsBeforeTheApp() {
        Adapter2 bridge = new AerServAdapter("AerServ", new TracebackAgent(null));
        assertTrue(callEach(bridge, new AerServVirtualCurrency("coins", BigDecimal.TEN, "buyer", BigDecimal.ONE, true))
                .contains("coins"));
        AerServEventListener appListener = (event, args) -> seen.add(event);
        ListenerHolder wrapper = null;
        for (Object result : callEach(bridge, appListener)) {
            if (result instanceof ListenerHolder && ((ListenerHolder) result).getListener() == appListener) {
                wrapper = (ListenerHolder) result;
            }
        }
        callEach(bridge, "controller-1", wrapper);
        List<Object> args = Collections.<Object>singletonList("extra");
        AerServEventListenerLocator.fireEvent("controller-1", AerServEvent.AD_LOADED, args);
        assertEquals(Arrays.asList(wrapper, AerServEvent.AD_LOADED, args), seen.get(0));
        assertEquals(AerServEvent.AD_LOADED, seen.get(1));
    }
}
