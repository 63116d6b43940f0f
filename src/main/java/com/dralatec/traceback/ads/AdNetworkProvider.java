/*
 * Contract each ad network entry fulfils: name, version, SDK class, descriptor and a factory that
 * wraps an agent in an SdkBridge.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface AdNetworkProvider {

    String getName();

    SdkBridge createAdapter(IAgent agent);

    String getVersion();

    Class getSdkClass();

    CompositeKey.AdapterInfo getInfo();
}
