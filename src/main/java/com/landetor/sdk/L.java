/*
 * Passes each warning, info or error message with its tag straight to Android's Log at the same
 * level.
 */
package com.landetor.sdk;

import android.util.Log;

/**
 * The SDK's logger.
 */
public class L {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
