package com.dralatec.traceback.ads;

/**
 * Listener that resets the core when notified.
 */
final class ReloadListener implements AuthListener {
    private ListenerHub outer;

    ReloadListener(ListenerHub hub) {
        outer = hub;
    }

    @Override
    public final void onReloadRequested() {
        outer.outer.reset();
    }
}
