package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

/** Finds Amazon's ads SDK and builds its bridge. */
final class AmazonNames extends BridgeProvider {
    @Override
    public Class getSdkClass() {
        return AdRegistration.class;
    }

    @Override
    public SdkBridge createAdapter(IAgent agent) {
        return new AmazonAdsBridge(getName(), agent);
    }
}
