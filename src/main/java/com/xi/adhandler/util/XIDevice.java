/*
 * Reads the activity's display metrics and returns the screen's width and height in pixels as a
 * Point.
 */
package com.xi.adhandler.util;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class XIDevice {
    /**
     * Screen size in pixels.
     */
    public static Point getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
