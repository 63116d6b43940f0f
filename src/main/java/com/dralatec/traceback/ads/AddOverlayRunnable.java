/*
 * Runs on the main thread to put a full-size overlay into a view group and hook that group's
 * layout changes. TouchTracker builds this runnable in attachOverlay and posts it to the main
 * looper.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralatec.traceback.SafeRunnable;

final class AddOverlayRunnable extends SafeRunnable {

    private RelativeLayout overlay;
    private ViewGroup group;
    private View.OnLayoutChangeListener listener;

    private TouchTracker owner;

    AddOverlayRunnable(
            TouchTracker owner,
            ViewGroup group,
            RelativeLayout overlay,
            View.OnLayoutChangeListener listener) {

        this.owner = owner;
        this.group = group;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public void safeRun() {

        group.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Removing before adding keeps a single registration of the listener even when the
        // runnable runs more than once for the same group.
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
    }
}
