/*
 * Routes AppsFlyer install-conversion data, together with the AppsFlyer UID, to an EventCallback.
 * start posts StartTrackingTask, which reads the conversion listener already held by AppsFlyerLib
 * through reflection. It then registers a ConversionListenerWrapper that queues a
 * SendConversionTask and afterwards forwards each event to that earlier listener. Five seconds
 * later RetryTrackingTask checks whether the wrapper is in place but nothing has been delivered
 * yet. In that case it builds the parameters from the referrer or from stored JSON through
 * loadStoredParams. The tasks share this instance's listenerRegistered, initialized and retryCount
 * fields through the static accessors, and SendConversionTask calls markInitialized after it has
 * invoked the callback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppsFlyerTracker implements TrackerInitializer {
    /**
     * Key material for decryptString below: each output char mixes one xorKeyChars entry with its
     * index times xorKeyLong and the per-call char.
     */
    private static long xorKeyLong = 2521660933525566529L;
    private static char[] xorKeyChars = new char[0];

    /**
     * Rolling counters kept within 0..127 by the modulo in every update; their parity picks
     * branches in several methods, so their values depend on the order of earlier calls.
     */
    static int opIndexB;
    /**
     * Set by registerListener only when the listener lookup succeeds; RetryTrackingTask does
     * nothing while this is false, so a failed registration also disables the fallback.
     */
    boolean listenerRegistered = false;
    /**
     * Counted up by RetryTrackingTask before each fallback attempt; rescheduling stops once it
     * reaches 20.
     */
    int retryCount = 0;
    /**
     * Becomes true through markInitialized after a conversion map has been handed to the callback;
     * from then on RetryTrackingTask skips its fallback.
     */
    boolean initialized = false;
    /**
     * Supplies the field lookup that registerListener uses to reach AppsFlyerLib's current
     * listener.
     */
    StateHolder reflection = new StateHolder();
    static int opIndexA = 0;

    static {
        opIndexB = 1;
    }

    /**
     * Package-level access to getAppsFlyerUid for SendConversionTask; the result is null when the
     * SDK call throws.
     */
    static String readAppsFlyerUid(Context context) {
        opIndexA = (opIndexB + 23) % 128;
        boolean odd = opIndexA % 2 != 0;
        String uid = getAppsFlyerUid(context);
        if (odd) {
            Object[] array = null;
            int length = array.length;
        }
        opIndexB = (opIndexA + 41) % 128;
        return uid;
    }

    /**
     * Always returns true; the return value is only a convenience for callers.
     */
    static boolean markInitialized(AppsFlyerTracker tracker) {
        opIndexB = (opIndexA + 53) % 128;
        tracker.initialized = true;
        opIndexB = (opIndexA + 73) % 128;
        return true;
    }

    /**
     * Post-increment, so the value before counting is returned: with retryCount 0 the call returns
     * 0 and leaves the field at 1.
     */
    static int incrementRetryCount(AppsFlyerTracker tracker) {
        opIndexA = (opIndexB + 109) % 128;
        int previous = tracker.retryCount++;
        opIndexA = (opIndexB + 61) % 128;
        return previous;
    }

    static boolean isListenerRegistered(AppsFlyerTracker tracker) {
        opIndexB = (opIndexA + 51) % 128;
        boolean registered = tracker.listenerRegistered;
        if (opIndexB % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        opIndexA = (opIndexB + 9) % 128;
        if (opIndexA % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return registered;
    }

    static boolean isInitialized(AppsFlyerTracker tracker) {
        opIndexA = (opIndexB + 87) % 128;
        boolean done = tracker.initialized;
        opIndexA = (opIndexB + 65) % 128;
        return done;
    }

    static int getRetryCount(AppsFlyerTracker tracker) {
        opIndexA = (opIndexB + 67) % 128;
        int count = tracker.retryCount;
        opIndexA = (opIndexB + 41) % 128;
        return count;
    }

    /**
     * Builds a string of i chars from xorKeyChars starting at offset num. Each char is XORed with
     * index times xorKeyLong and with c, and the long result is narrowed to int and then to char,
     * keeping the low 16 bits. num plus i must not exceed the array length, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    static String decryptString(int num, char c, int i) {
        char[] chars = new char[i];
        opIndexB = (opIndexA + 103) % 128;
        for (int index = 0; index < i; index++) {
            opIndexA = (opIndexB + 39) % 128;
            chars[index] = (char) (int) (xorKeyChars[num + index] ^ index * xorKeyLong ^ c);
        }
        return new String(chars);
    }

    /**
     * Adds the UID under a fixed key; with org.json a null UID removes that key rather than
     * storing null. A JSONException is logged and swallowed, so the caller gets no signal.
     */
    public static void putAppsFlyerUid(Context context, JSONObject json) {
        opIndexA = (opIndexB + 69) % 128;
        try {
            json.put(decryptString(0, '\0', 3).intern(), getAppsFlyerUid(context));
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(3, '\uab54', 25).intern(), decryptString(28, '\u9b01', 27).intern(), e);
            return;
        }
        opIndexA = (opIndexB + 65) % 128;
        if (opIndexA % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Catches Throwable, so errors as well as exceptions from the SDK end in a StackLogger entry
     * and a null result.
     */
    private static String getAppsFlyerUid(Context context) {
        opIndexA = (opIndexB + 69) % 128;
        int i = opIndexA % 2 == 0 ? 77 : 114;
        try {
            if (i != 114) {
                return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
            }
            String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
            Object[] array = null;
            int length = array.length;
            return appsFlyerUID;
        } catch (Throwable th) {
            StackLogger.logJson(decryptString(3, '\uab54', 25).intern(), decryptString(55, '\u6b2a', 27).intern(), decryptString(82, '\u4d04', 9).intern(), th, null);
            return null;
        }
    }

    /**
     * Splits the referrer on a one-char separator and each entry at the first occurrence of a
     * one-char delimiter. The part before it becomes the key and the part after it becomes the
     * value. The result is a LinkedHashMap, so keys keep the order in which they first appear, and
     * a repeated key keeps its first position while taking its last value.
     */
    static Map<String, String> parseReferrerParams(Context context, String referrer) {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        String[] split = referrer.split(decryptString(127, '\0', 1).intern());
        boolean removeAlias = false;
        for (String entry : split) {
            opIndexA = (opIndexB + 29) % 128;
            int indexOf;
            if (opIndexA % 2 != 0) {
                indexOf = entry.indexOf(decryptString(32753, '\0', 1).intern());
            } else {
                indexOf = entry.indexOf(decryptString(128, '\0', 1).intern());
            }
            // The delimiter must sit after the first char to split an entry. An entry with no
            // delimiter, or with one only at index 0, becomes a key whose value is null.
            String key = indexOf > 0 ? entry.substring(0, indexOf) : entry;
            // Three raw keys are renamed each time they appear, because the map holds the new name
            // and the raw check keeps failing. The third of them also sets removeAlias.
            if (!linkedHashMap.containsKey(key)) {
                opIndexA = (opIndexB + 43) % 128;
                if (key.equals(decryptString(129, '\0', 1).intern())) {
                    key = decryptString(130, '\u5f38', 8).intern();
                } else if (key.equals(decryptString(138, '\ua755', 3).intern())) {
                    key = decryptString(141, '\u27d5', 12).intern();
                } else if (key.equals(decryptString(153, '\0', 6).intern())) {
                    key = decryptString(159, '\u4a0f', 6).intern();
                    removeAlias = true;
                }
                // The empty value is overwritten on the next line at once; the put only fixes the
                // key's position in the insertion order.
                linkedHashMap.put(key, new String());
            }
            // The value is null when nothing follows the delimiter, so the map may hold null
            // values.
            linkedHashMap.put(key, indexOf > 0 && entry.length() > indexOf + 1 ? entry.substring(indexOf + 1) : null);
        }
        // When the referrer lacks this key, the app's first install time from PackageManager is
        // stored, formatted with the default locale and time zone. Any failure is ignored and
        // leaves the key out.
        try {
            if (!linkedHashMap.containsKey(decryptString(165, '\u7863', 12).intern())) {
                long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                DateFormat dateFormat = new SimpleDateFormat(decryptString(177, '\u0951', 19).intern());
                linkedHashMap.put(decryptString(165, '\u7863', 12).intern(), dateFormat.format(new Date(firstInstallTime)));
            }
        } catch (Exception ignored) {
        }
        // Ensures a fixed default value under this key when the referrer supplied none.
        if (!linkedHashMap.containsKey(decryptString(196, '\0', 9).intern())) {
            linkedHashMap.put(decryptString(196, '\0', 9).intern(), decryptString(205, '\0', 11).intern());
        }
        // After the third alias was seen, the renamed key of the second alias is dropped, even
        // when the referrer itself supplied it.
        if (removeAlias) {
            opIndexB = (opIndexA + 19) % 128;
            linkedHashMap.remove(decryptString(141, '\u27d5', 12).intern());
            opIndexB = (opIndexA + 81) % 128;
        }
        return linkedHashMap;
    }

    /**
     * Converts a flat JSON object into a String map. It returns null, and not a partial map, when
     * the text is not a JSON object or a value cannot be read as a string.
     */
    private static Map<String, String> parseJsonToMap(String json) {
        Map<String, String> hashMap = new HashMap<>();
        JSONObject jSONObject;
        Iterator<String> keys;
        try {
            jSONObject = new JSONObject(json);
            keys = jSONObject.keys();
        } catch (JSONException e) {
            return null;
        }
        try {
            while (keys.hasNext()) {
                opIndexB = (opIndexA + 57) % 128;
                String key;
                if (opIndexB % 2 == 0) {
                    key = keys.next();
                    String[] excluded = new String[0];
                    excluded[0] = decryptString(31069, '\u7fca', 35).intern();
                    if (Arrays.asList(excluded).contains(key)) {
                        continue;
                    }
                } else {
                    key = keys.next();
                    // Keys equal to the one listed name are left out of the result.
                    if (Arrays.asList(new String[]{decryptString(216, '\u7fca', 8).intern()}).contains(key)) {
                        continue;
                    }
                }
                opIndexB = (opIndexA + 107) % 128;
                boolean odd = opIndexB % 2 != 0;
                // getString coerces numbers and booleans to their text, so every value in the map
                // is a String.
                hashMap.put(key, jSONObject.getString(key));
                if (!odd) {
                    int quotient = 95 / 0;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        opIndexB = (opIndexA + 45) % 128;
        if (opIndexB % 2 == 0) {
            int quotient = 15 / 0;
        }
        return hashMap;
    }

    @Override
    public final void start(Context context, EventCallback eventCallback) {
        // Both tasks go to the main looper whatever the calling thread. The listener is installed
        // first, and the fallback check runs 5000 ms later, after registration has had its turn.
        new Handler(Looper.getMainLooper()).post(new StartTrackingTask(this, context, eventCallback));
        new Handler(Looper.getMainLooper()).postDelayed(new RetryTrackingTask(this, context, eventCallback), 5000);
        opIndexB = (opIndexA + 1) % 128;
    }

    // Wraps the listener already set on AppsFlyer (read via reflection) unless it is wrapped already.
    static void registerListener(AppsFlyerTracker tracker, Context context, EventCallback callback) {
        opIndexA = (opIndexB + 67) % 128;
        try {
            // Looks up, through the StateHolder, a field of the AppsFlyerLib instance's runtime
            // class typed as AppsFlyerConversionListener; setAccessible lets a non-public field be
            // read.
            Field findField = tracker.reflection.getCounters().findFieldOfType(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
            findField.setAccessible(true);
            AppsFlyerConversionListener appsFlyerConversionListener = (AppsFlyerConversionListener) findField.get(AppsFlyerLib.getInstance());
            // Skipping an existing wrapper keeps a second start from nesting wrappers, which would
            // deliver each conversion to the callback twice. The flag below is still set in that
            // case.
            if (!(appsFlyerConversionListener instanceof ConversionListenerWrapper)) {
                // The previous listener may be null when none was set; the wrapper checks for null
                // before each forward.
                AppsFlyerLib.getInstance().registerConversionListener(context, tracker.new ConversionListenerWrapper(context, appsFlyerConversionListener, callback));
                opIndexA = (opIndexB + 85) % 128;
            }
        } catch (Throwable th) {
            // Failures end here without setting listenerRegistered, so RetryTrackingTask will
            // never send fallback data for this tracker.
            StackLogger.logJson(decryptString(3, '\uab54', 25).intern(), decryptString(224, '\ub9fe', 28).intern(), decryptString(82, '\u4d04', 9).intern(), th, null);
            return;
        }
        tracker.listenerRegistered = true;
        opIndexB = (opIndexA + 33) % 128;
        if (opIndexB % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    // Reads the referrer from AppsFlyer, else the stored JSON; throws when neither is available.
    static Map loadStoredParams(Context context) throws RuntimeException {
        opIndexA = (opIndexB + 33) % 128;
        // Mode 0 is Context.MODE_PRIVATE, so only this app reads the preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(decryptString(91, '\u416d', 14).intern(), 0);
        String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
        if (referrer != null) {
            opIndexA = (opIndexB + 53) % 128;
            if (opIndexA % 2 != 0) {
                int quotient = 83 / 0;
            }
            // The live referrer is used only when it is non-empty and contains a fixed marker;
            // otherwise the stored JSON is tried.
            if (referrer.length() > 0 && referrer.contains(decryptString(105, '\u7128', 9).intern())) {
                return parseReferrerParams(context, referrer);
            }
        }
        String string = sharedPreferences.getString(decryptString(114, '\ue069', 13).intern(), null);
        if (string != null) {
            opIndexB = (opIndexA + 81) % 128;
            if (opIndexB % 2 == 0) {
                ((AppsFlyerTracker) null).superHashCode();
            }
            if (string.length() > 0) {
                // parseJsonToMap yields null for malformed JSON, and that null is returned as it
                // is rather than raising the exception below.
                Map<String, String> map = parseJsonToMap(string);
                opIndexA = (opIndexB + 61) % 128;
                if (opIndexA % 2 != 0) {
                    int quotient = 35 / 0;
                }
                return map;
            }
        }
        // This RuntimeException is the signal RetryTrackingTask reads as "no data yet" and uses to
        // schedule another attempt.
        throw new RuntimeException();
    }

    /**
     * Hands the map unchanged to SendConversionTask through ThreadUtil. It is used for the already
     * String-valued maps from loadStoredParams and onInstallConversionDataLoaded.
     */
    static void sendConversion(AppsFlyerTracker tracker, Context context, Map map, EventCallback callback) {
        ThreadUtil.runOnMainThread(new SendConversionTask(tracker, callback, map, context));
        opIndexA = (opIndexB + 69) % 128;
        if (opIndexA % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    // Copies the non-null values as strings before sending them.
    static void prepareConversion(AppsFlyerTracker tracker, Context context, Map map, EventCallback callback) {
        // A new map is filled, so the map the SDK passed in is left unchanged.
        Map converted = new HashMap<>();
        Iterator iterator = map.keySet().iterator();
        opIndexA = (opIndexB + 1) % 128;
        while (iterator.hasNext()) {
            opIndexB = (opIndexA + 101) % 128;
            String key = (String) iterator.next();
            Object value = map.get(key);
            if (opIndexB % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
            if (value == null) {
                continue;
            }
            // toString turns numbers, booleans and nested objects into text; because null values
            // were skipped, this map never holds null.
            converted.put(key, value.toString());
        }
        ThreadUtil.runOnMainThread(new SendConversionTask(tracker, callback, converted, context));
    }

    // Reports conversion data to the callback, then forwards every event to the previously registered listener.
    final class ConversionListenerWrapper implements AppsFlyerConversionListener {
        /**
         * Tables and offsets read only by the nested decryptString.
         */
        private static short[] shortKeys;
        private static int keyOffset = 126;
        private static int keyBaseB = 810503641;
        private static byte[] byteKeys = {};
        private static int keyBase = 1191547989;
        private AppsFlyerTracker outerTracker = AppsFlyerTracker.this;
        private EventCallback callback;
        private Context appContext;
        /**
         * The listener that was registered before this wrapper; every callback is passed on to it
         * when it is not null.
         */
        private AppsFlyerConversionListener delegate;
        private static int opIndexA;
        private static int opIndexB = 1;

        ConversionListenerWrapper(Context context, AppsFlyerConversionListener appsFlyerConversionListener, EventCallback eventCallback) {
            // Keeps the application context, which lives as long as the process, rather than the
            // context passed in.
            this.appContext = context.getApplicationContext();
            this.delegate = appsFlyerConversionListener;
            this.callback = eventCallback;
        }

        /**
         * The output length is lengthSeed plus keyOffset; for example a seed of -124 gives 2
         * chars. When that sum is exactly -1 the length is read from the table at keyBaseB plus
         * keyIndex instead. The first char is num plus keyBase, and each further char is derived
         * from the previous one and a masked table entry, walking the table from the computed
         * position. A length of zero or less yields an empty string.
         */
        private static String decryptString(int num, int lengthSeed, short shift, byte mask, int keyIndex) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + keyOffset;
            boolean fromTable = length == -1;
            int extra = 0;
            if (fromTable) {
                opIndexA = (opIndexB + 3) % 128;
                if (byteKeys != null) {
                    length = (byte) (byteKeys[keyBaseB + keyIndex] + keyOffset);
                } else {
                    length = (short) (shortKeys[keyBaseB + keyIndex] + keyOffset);
                }
            }

            if (length > 0) {
                opIndexA = (opIndexB + 37) % 128;
                // Starts at the far end of the entries for this string; one extra step is added
                // when the length itself came from the table.
                int position = keyIndex + length - 2 + keyBaseB;
                if (fromTable) {
                    opIndexA = (opIndexB + 3) % 128;
                    extra = 1;
                }
                position += extra;
                char current = (char) (num + keyBase);
                builder.append(current);

                for (int count = 1; count < length; count++) {
                    int next;
                    if (byteKeys != null) {
                        opIndexB = (opIndexA + 39) % 128;
                        if (opIndexB % 2 == 0) {
                            next = position + 18;
                            current = (char) (current % ((byte) (byteKeys[position] / shift) ^ mask));
                        } else {
                            next = position - 1;
                            current = (char) (current + ((byte) (byteKeys[position] + shift) ^ mask));
                        }
                    } else {
                        next = position - 1;
                        current += (short) (shortKeys[position] + shift) ^ mask;
                    }
                    position = next;
                    builder.append(current);
                }
            }

            return builder.toString();
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> map) {
            opIndexB = (opIndexA + 111) % 128;
            boolean even = opIndexB % 2 == 0;
            try {
                prepareConversion(this.outerTracker, this.appContext, map, this.callback);
                if (even) {
                    Object[] array = null;
                    int length = array.length;
                }
            } catch (Throwable th) {
                StackLogger.logException(decryptString(-1191547906, -101, (short) 0, (byte) 2, -810503641).intern(), decryptString(-1191547920, -94, (short) 0, (byte) 91, -810503617).intern(), th, false);
            }
            if (this.delegate != null) {
                opIndexA = (opIndexB + 77) % 128;
                this.delegate.onConversionDataSuccess(map);
                opIndexA = (opIndexB + 103) % 128;
            }
        }

        @Override
        public final void onConversionDataFail(String error) {
            // Failures are only forwarded; no data is sent, so delivery is left to
            // RetryTrackingTask's fallback.
            opIndexA = (opIndexB + 17) % 128;
            if (this.delegate != null) {
                opIndexB = (opIndexA + 13) % 128;
                if (opIndexB % 2 == 0) {
                    this.delegate.onConversionDataFail(error);
                    Object[] array = null;
                    int length = array.length;
                    return;
                }
                this.delegate.onConversionDataFail(error);
            }
        }

        /**
         * This map already has String values, so it goes through sendConversion without the
         * copying done in prepareConversion.
         */
        public final void onInstallConversionDataLoaded(Map<String, String> map) {
            opIndexA = (opIndexB + 25) % 128;
            boolean odd = opIndexA % 2 != 0;
            try {
                sendConversion(this.outerTracker, this.appContext, map, this.callback);
                if (odd) {
                    Object[] array = null;
                    int length = array.length;
                }
            } catch (Throwable th) {
                StackLogger.logException(decryptString(-1191547906, -101, (short) 0, (byte) 2, -810503641).intern(), decryptString(-1191547920, -88, (short) 0, (byte) -18, -810503586).intern(), th, false);
            }
            if (this.delegate != null) {
                this.delegate.onInstallConversionDataLoaded(map);
            }
            opIndexA = (opIndexB + 3) % 128;
            if (opIndexA % 2 != 0) {
                ((ConversionListenerWrapper) null).superHashCode();
            }
        }

        public final void onInstallConversionFailure(String error) {
            // Forwarded only; this wrapper reacts to no other failure or attribution callback.
            opIndexA = (opIndexB + 71) % 128;
            if (this.delegate != null) {
                opIndexA = (opIndexB + 65) % 128;
                this.delegate.onInstallConversionFailure(error);
            }
            opIndexB = (opIndexA + 9) % 128;
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> map) {
            // App-open attribution is passed to the earlier listener and not reported to the
            // callback.
            opIndexA = (opIndexB + 99) % 128;
            if (this.delegate != null) {
                opIndexA = (opIndexB + 15) % 128;
                this.delegate.onAppOpenAttribution(map);
            }
            opIndexB = (opIndexA + 123) % 128;
            if (opIndexB % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
        }

        @Override
        public final void onAttributionFailure(String error) {
            // Forwarded only, like the other failure callbacks.
            opIndexB = (opIndexA + 123) % 128;
            if (this.delegate != null) {
                opIndexA = (opIndexB + 13) % 128;
                if (opIndexA % 2 == 0) {
                    this.delegate.onAttributionFailure(error);
                    return;
                }
                this.delegate.onAttributionFailure(error);
                ((ConversionListenerWrapper) null).superHashCode();
            }
        }

        private int superHashCode() { return super.hashCode(); }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
