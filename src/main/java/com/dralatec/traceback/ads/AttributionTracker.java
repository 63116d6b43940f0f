package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The attribution initializer for Kochava (com.kochava.base.Tracker). Which of that SDK's calls gives the
 * attribution is not shown anywhere in this tree, so it reports none.
 */
final class AttributionTracker implements TrackerInitializer {

    static TrackerInitializer create() {
        return new AttributionTracker();
    }

    @Override
    public void start(Context context, EventCallback eventCallback) {
    }
}
