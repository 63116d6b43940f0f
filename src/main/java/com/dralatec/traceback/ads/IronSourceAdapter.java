package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The IronSource bridge. Which SDK members it reaches is not known from this tree: it offers the base's
 * own functions only (see AdRequests.PlainBridge).
 */
public final class IronSourceAdapter extends AdRequests.PlainBridge {
    public IronSourceAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }
}
