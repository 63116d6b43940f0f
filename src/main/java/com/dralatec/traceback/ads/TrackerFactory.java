/*
 * Picks the direct loader when Prode.isAvailable() is true; otherwise it picks the reflective
 * loader.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class TrackerFactory {

    public static AnalyticsManager create(Context appContext, EventManager eventManager) {
        return Prode.isAvailable()
                ? new AnalyticsManager.DirectSdkLoader(appContext, eventManager)
                : new AnalyticsManager.ReflectiveSdkLoader(appContext, eventManager);
    }
}
