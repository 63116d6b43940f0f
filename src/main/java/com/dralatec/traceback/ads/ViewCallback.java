package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Told by ViewTracker when a window's view appears or disappears.
 */
public interface ViewCallback {
    void onViewAppeared(View view);

    void onViewDisappeared(View view);
}
