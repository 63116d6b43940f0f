/*
 * Carries one attach or detach action and its ready-built argument list to the connector thread.
 * It executes the action with the scope and agent of its owning AttachStateListener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AttachStateRunnable extends SafeRunnable {
    private AttachStateListener owner;

    AttachStateRunnable(AttachStateListener parent, Action action, List list) {
        owner = parent;
        function = action;
        args = list;
    }

    @Override
    public void safeRun() {
        function.execute(owner.scope, owner.agent, args);
    }

    private Action function;

    private List args;
}
