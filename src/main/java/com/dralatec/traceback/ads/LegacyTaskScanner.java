package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * ProcessWatcher before API 23: the app is in front while its package owns the top task.
 */
final class LegacyTaskScanner extends ProcessWatcher {

    LegacyTaskScanner(Context context, ForegroundTracker tracker) {
        super(context, tracker);
    }

    @Override
    @SuppressWarnings("deprecation")
    boolean isInFront() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return !tasks.isEmpty() && tasks.get(0).topActivity != null
                && context.getPackageName().equals(tasks.get(0).topActivity.getPackageName());
    }
}
