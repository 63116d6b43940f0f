/*
 * Implements TrackerInitializer by bridging to the Singular SDK. start posts an
 * AttributionStartTask to the main looper, and that task calls requestAttribution.
 * requestAttribution reads Singular's initialization flag through a boolean field found by
 * reflection and, if the flag is true, registers an AttributionDataListener. Data that arrives
 * there returns through dispatchAttribution to an AttributionEventTask on the main thread.
 * Per-instance state is shared with these task classes through static accessors: singularChecked
 * once the flag is read, eventSent once an event is delivered, and retryCount to bound the
 * retries.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class SingularAttribution implements TrackerInitializer {

    /**
     * Stepped modulo 128 by most methods; their parity picks branches in decode,
     * incrementRetryCount and requestAttribution.
     */
    static int opCounter;
    static int opSeed = 1;
    private static char[] decodeTable = {};
    private static char decodeKey = (char) 5;

    /**
     * True only after requestAttribution has read Singular's flag without throwing;
     * RetryAttributionTask retries only once it is set.
     */
    boolean singularChecked = false;
    /**
     * Set by markEventSent after the event callback returns; stops further retries.
     */
    boolean eventSent = false;
    /**
     * Raised by each retry; rescheduling continues only while it is below 20.
     */
    int retryCount = 0;
    /**
     * Supplies the reflective field search that requestAttribution uses on Singular.
     */
    StateHolder fieldLookup = new StateHolder();

    /**
     * These static accessors let the task classes read and update per-instance state, and each one
     * also advances the shared counters.
     */
    static boolean isSingularChecked(SingularAttribution attribution) {
        int i = opCounter + 45;
        opSeed = i % 128;
        int i2 = i % 2;
        boolean checked = attribution.singularChecked;
        int i3 = opSeed + 93;
        opCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 28 / 0;
        }
        return checked;
    }

    static boolean isEventSent(SingularAttribution attribution) {
        int i = opSeed + 93;
        opCounter = i % 128;
        int i2 = i % 2;
        boolean sent = attribution.eventSent;
        int i3 = opCounter + 47;
        opSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sent;
    }

    // Returns the retry count as it was before the update.
    static int incrementRetryCount(SingularAttribution attribution) {
        int i = opSeed + 17;
        opCounter = i % 128;
        int previous;
        int updated;
        // When the counter is odd, previous * 1 leaves the count unchanged and only the even
        // branch adds one; with opSeed 0, i is 17, so the count stays the same.
        if (i % 2 != 0) {
            previous = attribution.retryCount;
            updated = previous * 1;
        } else {
            previous = attribution.retryCount;
            updated = previous + 1;
        }
        attribution.retryCount = updated;
        int i2 = opSeed + 59;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return previous;
    }

    static boolean markEventSent(SingularAttribution attribution) {
        int i = opSeed + 3;
        opCounter = i % 128;
        int i2 = i % 2;
        attribution.eventSent = true;
        int i3 = opCounter + 43;
        opSeed = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    static int getRetryCount(SingularAttribution attribution) {
        int i = opCounter + 19;
        opSeed = i % 128;
        int count;
        if (i % 2 == 0) {
            count = attribution.retryCount;
            ((SingularAttribution) null).hashCode();
        } else {
            count = attribution.retryCount;
        }
        int i2 = opSeed + 77;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return count;
    }

    @Override
    public final void start(Context context, EventCallback listener) {
        new Handler(Looper.getMainLooper())
                .post(new AttributionStartTask(this, listener));
        int i = opCounter + 41;
        opSeed = i % 128;
        int i2 = i % 2;
    }

    // Reads Singular's initialization flag and, once set, asks Singular for attribution data.
    static void requestAttribution(SingularAttribution attribution, EventCallback listener) {
        int i = opSeed + 113;
        opCounter = i % 128;
        int i2 = i % 2;
        try {
            boolean isInitialized;
            // Both branches look up a boolean field of Singular and differ only in the arguments
            // to findFieldOfType and setAccessible.
            if (i2 != 0) {
                final Field isInitializedByCache =
                        attribution.fieldLookup.getCounters().findFieldOfType(
                                Singular.class, Boolean.TYPE, 1,
                                true, 1, 0,
                                true, 0);
                isInitializedByCache.setAccessible(false);
                // The field name is passed as the target object; Field.get ignores that argument
                // for a static field.
                isInitialized = (Boolean)
                        isInitializedByCache.get(
                                isInitializedByCache.getName());
            } else {
                final Field isInitializedByCache =
                        attribution.fieldLookup.getCounters().findFieldOfType(
                                Singular.class, Boolean.TYPE, 0,
                                true, 0, 0,
                                false, 0);
                isInitializedByCache.setAccessible(true);
                isInitialized = (Boolean)
                        isInitializedByCache.get(
                                isInitializedByCache.getName());
            }
            // Set only after the read succeeds, so a failed lookup leaves retries disabled.
            attribution.singularChecked = true;

            // If Singular is not initialized, nothing is registered; the delayed retry can ask
            // once more.
            if (isInitialized) {
                Singular.getAttributionData(
                        new AttributionDataListener(attribution, listener));
            }
        } catch (final Throwable throwable) {
            // Any throwable, including reflection errors, is logged with three decoded labels and
            // swallowed, so callers never see it.
            StackLogger.logJson(
                    decode("", 24, (byte) 112).intern(),
                    decode("", 27, (byte) 103).intern(),
                    decode("", 8, (byte) 51).intern(),
                    throwable, null);
            return;
        }
        int i3 = opSeed + 77;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    static void dispatchAttribution(SingularAttribution attribution, Map data, EventCallback listener) {
        // The event task is run on the main thread through ThreadUtil, whatever thread the data
        // arrived on.
        ThreadUtil.runOnMainThread(new AttributionEventTask(attribution, listener, data));
        int i = opSeed + 55;
        opCounter = i % 128;
        if (i % 2 != 0) {
            ((SingularAttribution) null).hashCode();
        }
    }

    /**
     * Decodes s two chars at a time against decodeTable, using decodeKey to split each char into a
     * row and a column. Equal chars are simply lowered by b. Chars in one column take entries with
     * shifted rows, chars in one row take entries with shifted columns, and any other pair swaps
     * columns.
     */
    static String decode(String s, int n, byte b) {
        char[] input = s != null ? s.toCharArray() : null;
        char[] table = decodeTable;
        char key = decodeKey;
        char[] value = new char[n];
        // An odd n first handles the last char on its own, so the pair loop sees an even count;
        // for n 27 in the even branch, n becomes 26 and value[26] is input[26] minus b.
        if (n % 2 != 0) {
            int i = opSeed + 59;
            opCounter = i % 128;
            if (i % 2 != 0) {
                n += 44;
                value[n] = (char) (input[n] / b);
            } else {
                n--;
                value[n] = (char) (input[n] - b);
            }
        }
        // If n is below 2 after that step, the pair loop is skipped.
        if (n > 1) {
            for (int pos = 0; pos < n; pos += 2) {
                char first = input[pos];
                int next = pos + 1;
                char second = input[next];
                if (first == second) {
                    value[pos] = (char) (first - b);
                    value[next] = (char) (second - b);
                } else {
                    // IndexMath splits each char into a row and a column relative to decodeKey.
                    int row1 = IndexMath.divide(first, key);
                    int column1 = IndexMath.remainder(first, key);
                    int row2 = IndexMath.divide(second, key);
                    int column2 = IndexMath.remainder(second, key);
                    if (column1 == column2) {
                        int i = opCounter + 75;
                        opSeed = i % 128;
                        int i2 = i % 2;
                        int shiftedRow1 = IndexMath.previousIndex(row1, key);
                        int shiftedRow2 = IndexMath.previousIndex(row2, key);
                        int index1 = IndexMath.computeIndex(shiftedRow1, column1, key);
                        int index2 = IndexMath.computeIndex(shiftedRow2, column2, key);
                        value[pos] = table[index1];
                        value[next] = table[index2];
                    } else if (row1 == row2) {
                        int shiftedColumn1 = IndexMath.previousIndex(column1, key);
                        int shiftedColumn2 = IndexMath.previousIndex(column2, key);
                        int index1 = IndexMath.computeIndex(row1, shiftedColumn1, key);
                        int index2 = IndexMath.computeIndex(row2, shiftedColumn2, key);
                        value[pos] = table[index1];
                        value[next] = table[index2];
                        int i = opSeed + 125;
                        opCounter = i % 128;
                        int i2 = i % 2;
                    } else {
                        // Chars that share neither a row nor a column swap columns, each keeping
                        // its own row.
                        int index1 = IndexMath.computeIndex(row1, column2, key);
                        int index2 = IndexMath.computeIndex(row2, column1, key);
                        value[pos] = table[index1];
                        value[next] = table[index2];
                    }
                }
            }
        }
        return new String(value);
    }
}
