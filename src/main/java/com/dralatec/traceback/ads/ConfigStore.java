package com.dralatec.traceback.ads;

/**
 * Holds the config's pieces together and the loader registered to use them.
 */
final class ConfigStore {
    static final int DEFAULT_TIMEOUT = 500;
    private DeferredLoader loader;

    int getTimeout() {
        return DEFAULT_TIMEOUT;
    }

    synchronized void load(DeferredLoader loader) {
        this.loader = loader;
        loader.store = this;
    }
}
