package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The Vungle bridges that VungleAdapters builds, one per SDK generation. Which SDK members they
 * reach is not known from this tree: each offers only the base's own functions (its name and the
 * class look-up), finds no SDK class by a bridge name and gives no version of its own.
 */
public final class AdRequests {

    /** A bridge with the base's functions only. */
    static class PlainBridge extends SdkBridge {
        PlainBridge(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        public String resolveName() {
            return null;
        }

        @Override
        Class loadFallbackClass(String name) {
            return null;
        }

        @Override
        Map<String, Handler> createHandlerMap() {
            return new HashMap<>();
        }
    }

    public static final class VunglePubRequest extends PlainBridge {
        public VunglePubRequest(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    public static final class VungleWarrenRequest extends PlainBridge {
        public VungleWarrenRequest(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    public static final class VungleNetworkRequest extends PlainBridge {
        public VungleNetworkRequest(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
