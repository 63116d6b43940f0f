/*
 * Carries a string value from an Intent extra into shared preferences and later turns it into a
 * single event. storeIntentValue copies the extra into preferences only when nothing is stored
 * yet. start reads the stored value and posts work to the main thread. That work builds a map
 * holding the whole value plus its parsed key/value entries, hands the map to the callback, then
 * clears the stored value so it is reported once. Every key and separator is produced at runtime
 * by decode or decodeKeyed.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

public final class PreferencesLoader implements TrackerInitializer {
    /**
     * Character table that decode slices by offset and length.
     */
    private static char[] encodedChars = {};

    @Override
    public final void start(final Context ctx, final EventCallback callback) {
        // Read on the calling thread; the posted runnable then sees this captured value, not a
        // later one.
        final String prefVal = UrlHelper.getPrefs(ctx).getString(decode(new int[]{}, "", true).intern(), null);
        ThreadUtil.postToMainThread(new SafeRunnable() {
            private final long cipherKey = -242043432562315067L;

            @Override
            public final void safeRun() {
                // With nothing stored, no event is sent and preferences are left untouched.
                if (prefVal != null) {
                    Map<String, String> params = new HashMap<String, String>();

                    params.put(decodeKeyed("").intern(), prefVal);

                    // Parsed entries go in after the raw value, so an entry whose key equals the
                    // raw-value key replaces it.
                    params.putAll(parseEntries(prefVal));

                    callback.onEvent(decodeKeyed("").intern(), params, null);
                    // Runs only after the callback returns; if the callback throws, this line is
                    // skipped and the value stays stored for the next start.
                    UrlHelper.getPrefs(ctx)
                            .edit()
                            .putString(decode(new int[]{}, "", true).intern(), null)
                            .apply();
                }
            }

            // Decodes a string: the first four chars of the decrypted data are the per-string key.
            private String decodeKeyed(String encoded) {
                char[] input = encoded != null ? encoded.toCharArray() : null;
                char[] chars = CharPermuter.permute(cipherKey, input);
                for (int i = 4; i < chars.length; i++) {
                    // Each char past the four key chars is XORed with key char i % 4 and with (i -
                    // 4) * cipherKey cut to its low 16 bits; e.g. i = 5 uses key char 1 and
                    // cipherKey * 1.
                    chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
                }
                return new String(chars, 4, chars.length - 4);
            }
        });
    }

    private static Map<String, String> parseEntries(String prefValues) {
        // Splits the whole value into entries; each entry is split into key and value below.
        String[] entries = prefValues.split(decode(new int[]{}, "", true).intern());
        String entry = null;
        Map<String, String> result = new HashMap<String, String>();

        for (String r : entries) {
            try {
                entry = r;
                // split takes a regex; an entry without the separator gives a one-element array,
                // keyAndValue[1] throws, and the catch logs that entry and moves on. Parts past
                // the second are dropped.
                String[] keyAndValue = entry.split(decode(new int[]{}, "", false).intern());
                result.put(keyAndValue[0], keyAndValue[1]);
            } catch (Exception ex) {
                LogUtils.LogError(decode(new int[]{}, "", false).intern(),
                        decode(new int[]{}, "", false).intern() + entry, ex);
            }
        }
        return result;
    }

    public static void storeIntentValue(Context ctx, Intent intent) {
        if (intent == null) {
            return;
        }

        try {
            // Keeps the first stored value; later intents do not overwrite it until start clears
            // it.
            if (UrlHelper.getPrefs(ctx).getString(decode(new int[]{}, "", true).intern(), null) == null) {
                String val = intent.getStringExtra(decode(new int[]{}, "", true).intern());
                if (val == null) {
                    return;
                }
                UrlHelper.getPrefs(ctx).edit().putString(decode(new int[]{}, "", true).intern(), val)
                        .apply();
            }
        } catch (Throwable e) {
            LogUtils.LogError(decode(new int[]{}, "", false).intern(),
                    decode(new int[]{}, "", false).intern());
            LogUtils.LogError(decode(new int[]{}, "", false).intern(),
                    decode(new int[]{}, "", false).intern(), e);
        }
    }

    // Decodes a string from the packed character table: {offset, length, shift, rotation}.
    @SneakyThrows
    private static String decode(int[] spec, String flags, boolean reverse) {
        // Null flags skip the unpacking step and use the table slice as is.
        byte[] flagBytes = flags != null ? flags.getBytes("") : null;
        int offset = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char[] source = new char[length];
        System.arraycopy(encodedChars, offset, source, 0, length);
        char[] chars;
        if (flagBytes == null) {
            chars = source;
        } else {
            chars = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flagBytes[i] == 1) {
                    // Each output char is twice the table char minus the previous output char,
                    // plus one when its flag byte is 1; e.g. source 65, previous 0, flag 1 gives
                    // 131.
                    chars[i] = (char) ((source[i] << 1) + 1 - previous);
                } else {
                    chars[i] = (char) ((source[i] << 1) - previous);
                }
                previous = chars[i];
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = chars[length - i - 1];
            }
        } else {
            result = chars;
        }
        // The shift is subtracted from every char last, after any reversal.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= shift;
            }
        }
        return new String(result);
    }

}
