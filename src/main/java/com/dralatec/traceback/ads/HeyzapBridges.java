package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public final class HeyzapBridges {

    /**
     * The Heyzap bridge. Which SDK members it reaches is not known from this tree: it offers the
     * base's own functions only (see AdRequests.PlainBridge).
     */
    public static final class InneractiveHeyzapAdapter extends AdRequests.PlainBridge {
        public InneractiveHeyzapAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
