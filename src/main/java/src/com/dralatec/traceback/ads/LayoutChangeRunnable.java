package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LayoutChangeRunnable extends SafeRunnable {
    private LayoutChangeListener owner;

    LayoutChangeRunnable(LayoutChangeListener parent, List list) {
        this.owner = parent;
        this.args = list;
    }

    @Override
    public void safeRun() {
        LayoutChangeListener current = owner;
        current.function.execute(
                current.callback, current.agent, args
        );
    }

    private List args;
}
