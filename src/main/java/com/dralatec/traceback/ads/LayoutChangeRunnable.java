/*
 * Runs a BinderLayoutChangeListener's action on the connector thread with the argument list built
 * at callback time. That list holds the listener, the view, and the new and old bounds as boxed
 * values, ahead of the bound arguments.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LayoutChangeRunnable extends SafeRunnable {
    private BinderLayoutChangeListener owner;

    LayoutChangeRunnable(BinderLayoutChangeListener parent, List list) {
        this.owner = parent;
        this.args = list;
    }

    @Override
    public void safeRun() {
        BinderLayoutChangeListener current = owner;
        current.function.execute(
                current.scope, current.agent, args
        );
    }

    private List args;
}
