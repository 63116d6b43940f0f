package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewPredicate implements Predicate {

    private AdsConnectorListener owner;
    private Action action;

    ViewPredicate(AdsConnectorListener owner, Action action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final boolean test(View adView) {
        return action.execute(owner.getViewAdHandler(), owner, Collections.singletonList(adView)).tick();
    }
}
