package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * The screen the app shows now, as LifecycleTracker knows it, with an id that stays the same
 * while that activity is the current one.
 */
final class ActivityRegistry {
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    Screen getCurrentScreen() {
        return new Screen(LifecycleTracker.getInstance().getCurrentActivity());
    }

    static final class Screen {
        private final Activity activity;

        Screen(Activity activity) {
            this.activity = activity;
        }

        long getId() {
            return activity != null ? System.identityHashCode(activity) : 0;
        }
    }
}
