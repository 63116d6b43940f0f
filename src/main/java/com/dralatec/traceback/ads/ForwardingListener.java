/*
 * Each deliver call makes three dispatchAdEvent calls with the same name and args, differing only
 * in two flags: (true,false) inline, then (false,false) and (false,true) from payloads whose run
 * timing onCallbackReceived decides.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Passes each received event to the owner right away, then once more through each of two callbacks.
 */
final class ForwardingListener implements BridgeCallback {

    final AdsConnectorListener outer;

    ForwardingListener(AdsConnectorListener outer) {
        this.outer = outer;
    }

    @Override
    public final void deliver(String eventName, List<Object> args) {
        outer.dispatchAdEvent(eventName, true, false, args);

        outer.onCallbackReceived(new CallbackPayload() {
            @Override
            public final void safeRun() {
                outer.dispatchAdEvent(eventName, false, false, args);
            }
        }, false);

        // This payload passes true to onCallbackReceived and sets the last dispatch flag, pairing
        // the two.
        outer.onCallbackReceived(new CallbackPayload() {
            @Override
            public final void safeRun() {
                outer.dispatchAdEvent(eventName, false, true, args);
            }
        }, true);
    }
}
