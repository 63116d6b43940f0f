package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Started when an activity pauses: polls whether the app's task is still in front and tells the
 * tracker when it left; stopped when an activity comes back, which tells the tracker it is back.
 */
abstract class ProcessWatcher {
    private static final long POLL_MS = 1000;

    final Context context;
    private final ForegroundTracker tracker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean left;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (isInFront()) {
                handler.postDelayed(this, POLL_MS);
            } else {
                left = true;
                tracker.stopTracking();
            }
        }
    };

    ProcessWatcher(Context context, ForegroundTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    abstract boolean isInFront();

    final void start() {
        handler.removeCallbacks(poll);
        handler.postDelayed(poll, POLL_MS);
    }

    final void stop() {
        handler.removeCallbacks(poll);
        if (left) {
            left = false;
            tracker.startTracking();
        }
    }
}
