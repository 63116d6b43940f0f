/*
 * Describes the Facebook Audience Network SDK as an AdNetworkProvider. The SDK is identified by
 * one of its activity classes, and that class's fully qualified name doubles as the provider name.
 * The bridge is a FacebookAdsBridge tagged with this class's simple name. No adapter info or
 * version is reported.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.facebook.ads.AudienceNetworkActivity;

/**
 * Network provider for Facebook Audience Network: present when its SDK is, builds its bridge.
 */
public final class FacebookNames implements AdNetworkProvider {

    @Override
    public final String getName() {
        return getSdkClass().getName();
    }

    @Override
    public final Class getSdkClass() {
        return AudienceNetworkActivity.class;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        return null;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        return new FacebookAdsBridge(FacebookNames.class.getSimpleName(), agent);
    }

    @Override
    public final String getVersion() {
        return null;
    }
}
