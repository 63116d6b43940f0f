/*
 * On each frame, runs one action with this callback inserted at the front of the bound argument
 * list, then removes it again. The list is changed in place rather than copied, so it must be
 * mutable and the action sees the same list object every time.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ReadyCallback implements FrameListener {
    private EventBinder owner;

    ReadyCallback(EventBinder binder, List list, Action action, Scope scope, AdsConnectorListener connector) {
        this.owner = binder;
        args = list;
        function = action;
        this.scope = scope;
        agent = connector;
    }

    @Override
    public void onFrame() {
        args.add(0, this);
        function.execute(scope, agent, args);
        args.remove(0);
    }

    private List args;

    private Action function;

    private Scope scope;

    private AdsConnectorListener agent;
}
