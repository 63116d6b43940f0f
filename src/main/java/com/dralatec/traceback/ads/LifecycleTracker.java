package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks the application's lifecycle state.
 */
public abstract class LifecycleTracker implements ForegroundTracker {

	protected ProcessWatcher monitor;
	boolean changingConfig = false;

	private Set<ActivityLifecycleListener> listeners = new HashSet<ActivityLifecycleListener>();
	private ForegroundTracker listener;

	private LifecycleTracker() {
		super();
	}

	private static LifecycleTracker instance;

	public static synchronized LifecycleTracker getInstance() {
		if (instance == null) {
			// Use new API if it exists (requires Android OS >= 4.0)
			if (Build.VERSION.SDK_INT >= 14) {
				instance = new ActivityCallbackTracker();
			}
			// Fall back to old technique, but log a message
			else {
				instance = new LegacyTracker();
				LogUtils.LogDebug(decodeMessage(0, '\u0000', 37).intern(), decodeMessage(37, '\u0000', 41).intern());
			}
		}

		return instance;
	}

	public abstract void init(Application app, Activity activity);

	public abstract boolean isInForeground();

	public abstract Activity getCurrentActivity();

	public final void setListener(ForegroundTracker listener) {
		this.listener = listener;
	}

	public final synchronized void addListener(ActivityLifecycleListener listener) {
		listeners.add(listener);
	}

	public final synchronized void removeListener(ActivityLifecycleListener listener) {
		listeners.remove(listener);
	}

	protected final synchronized List<ActivityLifecycleListener> getListeners() {
		return new ArrayList<ActivityLifecycleListener>(listeners);
	}

	@Override
	public final void startTracking() {
		if (listener != null) {
			listener.startTracking();
		}
	}

	@Override
	public final void stopTracking() {
		if (listener != null) {
			listener.stopTracking();
		}
	}

	/**
	 * Get application lifecycle info using Activity lifecycle callbacks,
	 * introduced in API level 14. Accordingly, for applications running under
	 * Android 4.0+, this is the mechanism that will be used.
	 */
	@TargetApi(14)
	static final class ActivityCallbackTracker extends LifecycleTracker implements
			Application.ActivityLifecycleCallbacks {
		private Map<Activity, Boolean> activeActivities;
		private WeakReference<Activity> activityRef;
		private WeakReference<Application> applicationRef;

		private ActivityCallbackTracker() {
			super();
			activeActivities = new WeakHashMap<Activity, Boolean>();
		}

		@Override
		public final void init(Application application, Activity activity) {
			synchronized (this) {
				if (this.applicationRef == null) {
					applicationRef = new WeakReference<Application>(application);
					Context context = application.getApplicationContext();

					if (Build.VERSION.SDK_INT >= 23) {
						monitor = new AppTaskScanner(context, this);
					} else {
						monitor = new LegacyTaskScanner(context, this);
					}

					// If given, prepare the activity data
					if (activity != null) {
						this.activityRef = new WeakReference<Activity>(activity);
						DeviceInfo.setScreenMetrics(activity);
						synchronized (this) {
							activeActivities.put(activity, true);
						}
					}

					application.registerActivityLifecycleCallbacks(this);
				}

			}
		}

		@Override
		public final Activity getCurrentActivity() {
			return (activityRef != null) ? activityRef.get() : null;
		}

		@Override
		public final synchronized boolean isInForeground() {
			return (activeActivities.size() > 0);
		}

		@Override
		public final void onActivityResumed(Activity activity) {
			LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
					new StringBuilder().append(decodeString(37, '\u8c93', 18).intern()).append(activity)
							.toString());
			try {
				// Always relay information about the current activity
				activityRef = new WeakReference<Activity>(activity);

				DeviceInfo.setScreenMetrics(activity);

				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityResumed(activity);
				}
			} catch (Exception ex) {
				StackLogger.logException(decodeString(0, '\ua43b', 37).intern(),
						decodeString(55, '\u0ac3', 26).intern(), ex, false);
			}

			if (monitor != null)
				monitor.stop();
		}

		@Override
		public final void onActivityPaused(Activity activity) {
			LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
					new StringBuilder().append(decodeString(81, '\u7835', 17).intern()).append(activity)
							.toString());
			try {
				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityPaused(activity);
				}
			} catch (Exception ex) {
				StackLogger.logException(decodeString(0, '\ua43b', 37).intern(),
						decodeString(98, '\u0000', 25).intern(), ex, false);
			}

			if (monitor == null) {
				Context context = activity.getApplicationContext();
				if (Build.VERSION.SDK_INT >= 23) {
					monitor = new AppTaskScanner(context, this);
				} else {
					monitor = new LegacyTaskScanner(context, this);
				}
			}
			monitor.start();
		}

		@Override
		public final void onActivityCreated(Activity activity, Bundle bundle) {
			LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
					new StringBuilder()
							.append(decodeString(123, '\u87cc', 18).intern()).append(activity)
							.toString());
			try {
				synchronized (LifecycleTracker.class) {
					if (activityRef == null) {
						// Initialize the first activity
						activityRef = new WeakReference<Activity>(activity);

						DeviceInfo.setScreenMetrics(activity);

						LifecycleTracker.class.notifyAll();

					}
				}
				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityCreated(activity, bundle);
				}
			} catch (Exception ex) {
				StackLogger.logException(decodeString(0, '\ua43b', 37).intern(),
						decodeString(141, '\ue1f1', 26).intern(), ex, false);
			}
		}

		@Override
		public final void onActivityStarted(Activity activity) {
			LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
					new StringBuilder()
							.append(decodeString(167, '\u0000', 18).intern()).append(activity)
							.toString());
			try {
				if (activityRef == null) {
					activityRef = new WeakReference<Activity>(activity);
					DeviceInfo.setScreenMetrics(activity);
				}

				synchronized (this) {
					activeActivities.put(activity, true);
				}

				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityStarted(activity);
				}

				if (!activity.getLocalClassName().equals(decodeString(185, '\u0000', 43).intern())) {
					synchronized (this) {
						// First visible activity after a real (non-configuration) stop
						if (activeActivities.size() == 1 && !changingConfig) {
							notifyForeground(activity);

							LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
									decodeString(228, '\u0000', 17).intern());

						} else {
							LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
									decodeString(245, '\u0000', 16).intern());
						}
					}
				}
			} catch (Exception ex) {
				StackLogger.logException(decodeString(0, '\ua43b', 37).intern(),
						decodeString(261, '\u2e9b', 26).intern(), ex, false);
			}
		}

		@Override
		public final void onActivityStopped(Activity activity) {
			LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
					new StringBuilder()
							.append(decodeString(287, '\u0000', 18).intern()).append(activity)
							.toString());

			try {
				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityStopped(activity);
				}

				changingConfig = activity.isChangingConfigurations();

				boolean stateChanged = false;
				int numOpenActivities = -1;

				synchronized (this) {
					if (activeActivities.containsKey(activity)) {
						if (!activity.getLocalClassName().equals(decodeString(185, '\u0000', 43).intern())) {
							activeActivities.remove(activity);
							numOpenActivities = activeActivities.size();
						}
					}
				}

				// Only when a tracked activity was removed
				if (numOpenActivities >= 0) {
					if (numOpenActivities == 0 && !changingConfig) {
						stateChanged = true;
					}

					if (stateChanged) {
						notifyBackground(activity);

						LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
								decodeString(305, '\u0000', 17).intern());

					} else {
						LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
								decodeString(245, '\u0000', 16).intern());
					}
				}
			} catch (Exception ex) {
				StackLogger.logException(decodeString(0, '\ua43b', 37).intern(),
						decodeString(322, '\u0000', 26).intern(), ex, false);
			}

			// Stop the process watcher, if there is one
			if (monitor != null)
				monitor.stop();
		}

		@Override
		public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
			LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
					new StringBuilder().append(decodeString(348, '\u9714', 28).intern()).append(activity)
							.toString());
			Exception det;
			try {
				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivitySaveInstanceState(activity, bundle);
				}

				// In case of error
			} catch (Exception ex) {
				det = ex;

				// Report error to log
				StackLogger
						.logException(decodeString(0, '\ua43b', 37).intern(), decodeString(376, '\u0000', 36).intern(),
								det, false);
			}
		}

		@Override
		public final void onActivityDestroyed(Activity activity) {
			LogUtils.LogDebug(decodeString(0, '\ua43b', 37).intern(),
					new StringBuilder()
							.append(decodeString(412, '\u0000', 20).intern()).append(activity)
							.toString());
			Exception det;
			try {
				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityDestroyed(activity);
				}

			} catch (Exception ex) {
				det = ex;

				// Report error to log
				StackLogger
						.logException(decodeString(0, '\ua43b', 37).intern(), decodeString(432, '\0', 28).intern(),
								det, false);
			}
		}

		private void notifyBackground(Activity activity) {
			for (ActivityLifecycleListener listener : getListeners()) {
				listener.onAppSentToBackground(activity);
			}
		}

		private void notifyForeground(Activity activity) {
			for (ActivityLifecycleListener listener : getListeners()) {
				listener.onAppReturnedToForeground(activity);
			}
		}

		private static char[] keyChars = new char[460];

		private static long keyMask = -8244229415987258419L;

		private static String decodeString(int offset, char key, int length) {
			char[] temp = new char[length];
			for (int i = 0; i < length; i++) {
				temp[i] = (char) (((int) keyChars[i + offset]) ^ ((int) key) ^ ((int) ((i * keyMask))));
			}
			return new String(temp);
		}
	}

	/**
	 * Detect app state using old technique, for applications running on
	 * Android OS versions before API level 14.
	 */
	final static class LegacyTracker extends LifecycleTracker {
		private Context context;

		private LegacyTracker() {
			super();
		}

		@Override
		public final synchronized void init(Application app, Activity activity) {
			if (app != null)
				context = app.getApplicationContext();
			else if (activity != null)
				context = activity.getApplicationContext();
		}

		@Override
		public final Activity getCurrentActivity() {
			// At present, this algorithm does not store activity references
			return null;
		}

		@Override
		public final boolean isInForeground() {
			boolean result = false;

			// Query the OS for active app processes
			ActivityManager activityManager = (ActivityManager) context
					.getSystemService(decodeName(new int[]{}, "", true).intern());

			List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

			if (appProcesses != null) {
				final String packageName = context.getPackageName();

				for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
					if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
							&& appProcess.processName.equals(packageName)) {
						result = true;
						break;
					}
				}
			}

			return result;
		}

		private static char[] keyChars6 = {};

		/**
		 * Decodes a string from {@code keyChars6}.
		 *
		 * @param params
		 *            offset, length, shift and rotation of the encoded string
		 * @param flags
		 *            per-character flags, or null
		 * @param reverse
		 *            whether the characters are stored in reverse order
		 * @return the decoded string
		 */
		private static String decodeName(int[] params, String flags, boolean reverse) {
			byte[] flagBytes = null;
			if (flags != null) {
				try {
					flagBytes = flags.getBytes("ISO-8859-1");
				} catch (UnsupportedEncodingException ex) {
					throw LegacyTracker.<RuntimeException>sneakyThrow(ex);
				}
			}
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] chars = new char[length];
			System.arraycopy(keyChars6, offset, chars, 0, length);
			char[] decoded;
			if (flagBytes != null) {
				decoded = new char[length];
				char previous = '\0';
				for (int i = 0; i < length; i++) {
					if (flagBytes[i] == 1) {
						decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
					} else {
						decoded[i] = (char) ((chars[i] << 1) - previous);
					}
					previous = decoded[i];
				}
			} else {
				decoded = chars;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}
			char[] output;
			if (reverse) {
				output = new char[length];
				for (int i = 0; i < length; i++) {
					output[i] = decoded[length - i - 1];
				}
			} else {
				output = decoded;
			}
			if (shift > 0) {
				for (int i = 0; i < length; i++) {
					output[i] -= params[2];
				}
			}
			return new String(output);
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	private static char[] messageChars = {};

	private static long messageKey = 1418101189344838013L;

	/**
	 * Decodes a string from {@code messageChars}.
	 *
	 * @param offset
	 *            the index of the first character of the encoded string
	 * @param key
	 *            the character mixed into every decoded character
	 * @param length
	 *            the number of characters in the encoded string
	 * @return the decoded string
	 */
	private static String decodeMessage(int offset, char key, int length) {
		char[] array = new char[length];
		int i = 0;
		while (i < length) {
			array[i] = (char) (messageChars[offset + i] ^ (i * messageKey) ^ key);
			i++;
		}
		return new String(array);
	}
}
