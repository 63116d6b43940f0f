package com.dralatec.traceback.ads;

/**
 * Listener that resets the core when notified.
 */
final class ReloadListener implements AuthListener {
    private KeyDecodeTask outer;

    ReloadListener(KeyDecodeTask hub) {
        outer = hub;
    }

    @Override
    public final void onReloadRequested() {
        outer.owner.startServices(true);
    }
}
