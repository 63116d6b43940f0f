package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Told by LifecycleTracker of each activity's lifecycle and of the app going to the background
 * and coming back.
 */
public interface ActivityLifecycleListener {
    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);

    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}
