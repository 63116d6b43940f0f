package com.xi.adhandler.util;

import android.util.Log;

/**
 * The library's logger. Messages go to the Android log only while logging is enabled (test mode
 * turns it on); ii and the forced forms always log.
 */
public final class XILog {
    private static final String PREFIX = "XI.";

    private static boolean sEnabled = false;
    private static boolean sSdkLogEnabled = false;

    public static boolean enabled() {
        return sEnabled;
    }

    public static void enableLog(boolean enable) {
        sEnabled = enable;
    }

    public static boolean sdkLogEnabled() {
        return sSdkLogEnabled;
    }

    public static void enableSdkLog(boolean enable) {
        sSdkLogEnabled = enable;
    }

    public static void v(String tag, String msg) {
        if (sEnabled) Log.v(PREFIX + tag, msg);
    }

    public static void d(String tag, String msg) {
        if (sEnabled) Log.d(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, false);
    }

    public static void i(String tag, String msg, boolean force) {
        if (sEnabled || force) Log.i(PREFIX + tag, msg);
    }

    public static void ii(String tag, String msg) {
        i(tag, msg, true);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, false);
    }

    public static void w(String tag, String msg, boolean force) {
        if (sEnabled || force) Log.w(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (sEnabled) Log.w(PREFIX + tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(PREFIX + tag, msg, tr);
    }

    /**
     * A line of the on-screen debug text (the config's toaster); here it goes to the log.
     */
    public static void addText(String text, boolean error) {
        if (error) w("Toaster", text); else i("Toaster", text);
    }
}
