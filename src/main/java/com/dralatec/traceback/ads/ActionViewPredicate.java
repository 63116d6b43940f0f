/*
 * Adapts an Action to ViewPredicate: testing a view runs the action with the listener's view ad
 * handler, the listener itself and a one-item list holding that view, then reads the result as a
 * boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ActionViewPredicate implements ViewPredicate {

    private AdsConnectorListener owner;
    private Action action;

    ActionViewPredicate(AdsConnectorListener owner, Action action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final boolean test(View adView) {
        return action.execute(owner.getViewAdHandler(), owner, Collections.singletonList(adView)).asBoolean();
    }
}
