package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The Tapjoy bridge. Which SDK members it reaches is not known from this tree: it offers the base's
 * own functions only (see AdRequests.PlainBridge).
 */
public final class TapjoyBridge extends AdRequests.PlainBridge {
    public TapjoyBridge(String tag, IAgent agent) {
        super(tag, agent);
    }
}
