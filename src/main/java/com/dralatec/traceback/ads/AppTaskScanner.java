package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

/**
 * ProcessWatcher from API 23: the app is in front while its process is a foreground one.
 */
final class AppTaskScanner extends ProcessWatcher {

    AppTaskScanner(Context context, ForegroundTracker tracker) {
        super(context, tracker);
    }

    @Override
    boolean isInFront() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
