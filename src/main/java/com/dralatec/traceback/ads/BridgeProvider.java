package com.dralatec.traceback.ads;

/**
 * A provider that finds its network by the SDK's class alone: its name is that class's, and it has
 * no adapter info or version of its own.
 */
abstract class BridgeProvider implements AdNetworkProvider {
    @Override
    public String getName() {
        return getSdkClass().getName();
    }

    @Override
    public CompositeKey.AdapterInfo getInfo() {
        return null;
    }

    @Override
    public String getVersion() {
        return null;
    }
}
