package com.dralatec.traceback.ads;

import java.util.List;

final class ReadyCallback implements FrameListener {
    private EventBinder owner;

    ReadyCallback(EventBinder binder, List list, Action action, Scope scope, AdsConnectorListener connector) {
        this.owner = binder;
        args = list;
        function = action;
        callback = scope;
        agent = connector;
    }

    @Override
    public void onFrame() {
        args.add(0, this);
        function.execute(callback, agent, args);
        args.remove(0);
    }

    private List args;

    private Action function;

    private Scope callback;

    private AdsConnectorListener agent;
}
