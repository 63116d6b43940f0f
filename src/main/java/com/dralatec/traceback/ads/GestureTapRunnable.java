/*
 * Runs the owning GestureTapListener's action on the connector thread with the argument list built
 * at tap time. The action's result is not used.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class GestureTapRunnable extends SafeRunnable {
    private GestureTapListener owner;

    GestureTapRunnable(GestureTapListener parent, List list) {
        owner = parent;
        args = list;
    }

    @Override
    public void safeRun() {
        owner.function.execute(owner.scope, owner.agent, args);
    }

    private List args;
}
