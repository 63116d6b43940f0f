package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

/** Finds Amazon's ads SDK and builds its bridge; no adapter info or version of its own. */
final class AmazonNames implements AdNetworkProvider {
    @Override
    public String getName() {
        return getSdkClass().getName();
    }

    @Override
    public Class getSdkClass() {
        return AdRegistration.class;
    }

    @Override
    public CompositeKey.AdapterInfo getInfo() {
        return null;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public Adapter2 createAdapter(IAgent agent) {
        return new AmazonAdsBridge(getName(), agent);
    }
}
