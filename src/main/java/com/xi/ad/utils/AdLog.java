/*
 * Logs verbose, debug and warning messages through Android's Log, but only after enable(true); the
 * flag is process-wide and starts off.
 */
package com.xi.ad.utils;

import android.util.Log;

/**
 * The ad SDK's logger; it logs only while enabled.
 */
public final class AdLog {
	private static boolean sEnabled = false;

	public static void enable(boolean enable) {
		sEnabled = enable;
	}

	public static void v(String tag, String msg) {
		if (sEnabled) Log.v(tag, msg);
	}

	public static void d(String tag, String msg) {
		if (sEnabled) Log.d(tag, msg);
	}

	public static void w(String tag, String msg) {
		if (sEnabled) Log.w(tag, msg);
	}
}
