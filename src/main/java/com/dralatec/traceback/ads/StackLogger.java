/*
 * Writes error reports to LogUtils and forwards them to an EventReporter held through a weak
 * reference, tagging each with a source line number taken from a fixed frame of the current
 * thread's stack trace. The public entry points build a location string and either log locally,
 * call dispatchLog, or call the reporter directly. reporterRef stays null until setLogSink runs,
 * so earlier reporting calls end in their catch blocks. The static counters tick and phase change
 * on nearly every call, and their parity chooses branches, so results depend on earlier calls.
 * Label text comes from decode, which runs int pairs through BlockCipher.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class StackLogger {
    /**
     * Weak, so the logger never keeps the reporter alive; once the reporter is collected, get()
     * returns null and reporting is skipped.
     */
    private static WeakReference<EventReporter> reporterRef;
    // Key table used by decode() for the encoded log strings
    private static int[] stringKey = {-262397605, 796276941, 1779546918, -236503217, -763586763, -929570936, -623746098, 1674219924, 1472802068,
            832958046, 1336654777, 438479087, -497270565, 105905070, 735611986, 2141507949, 1944149509, 2091964315};
    // Control-flow counters; their parity steers several branches below
    private static int tick = 0;
    private static int phase = 1;

    /**
     * Replaces any earlier sink; with tick still 0, phase becomes 7, which is odd.
     */
    public static void setLogSink(EventReporter sink) {
        reporterRef = new WeakReference(sink);
        phase = (tick + 7) % 128;
    }

    /**
     * Follows getCause() until a throwable with no cause, returning the innermost one; the
     * argument must be non-null.
     */
    public static Throwable getRootCause(Throwable throwable) {
        while ((throwable.getCause() != null ? '\f' : '*') == '\f') {
            phase = (tick + 13) % 128;
            throwable = throwable.getCause();
            phase = (tick + 19) % 128;
        }
        return throwable;
    }

    /**
     * Forwards flush as lastEntry with isFatal false, and discards anything thrown.
     */
    public static void logException(String tag, String message, Throwable throwable, boolean flush) {
        tick = (phase + 67) % 128;
        try {
            logWithCaller(tag, message, throwable, flush, false);
            phase = (tick + 55) % 128;
        } catch (Throwable ignored) {
        }
    }

    public static void logWithCaller(String tag, String message, Throwable throwable, boolean lastEntry, boolean isFatal) {
        try {
            // Depth 4 picks a frame a fixed number of calls above this one; a shallower stack
            // throws here, the catch swallows it, and nothing is logged.
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // When lastEntry is true, the message goes to the extended log, plus a labelled stack
            // entry if a throwable exists; otherwise a line-number label is logged before the
            // message and throwable.
            if (lastEntry) {
                LogUtils.ExtLogError(tag, message);
                if (throwable != null) {
                    String label;
                    phase = (tick + 43) % 128;
                    // The parity of phase picks the length decode returns from the same four-int
                    // array.
                    if (phase % 2 == 0) {
                        label = decode(new int[]{289239806, -294966326, -1233665389, -494878537}, 41);
                    } else {
                        label = decode(new int[]{289239806, -294966326, -1233665389, -494878537}, 8);
                    }
                    LogUtils.LogError(tag, label.intern(), throwable);
                    tick = (phase + 81) % 128;
                }
            } else {
                LogUtils.LogError(tag, new StringBuilder().append(decode(new int[]{911363282, -283072937, -354077629, 90065538, -1696004536, 2070492253, -220388990, -647744274, 1036219780, -1455690386}, 19).intern()).append(lineNumber).toString());
                LogUtils.LogError(tag, message, throwable);
                phase = (tick + 15) % 128;
            }
            // Both branches then dispatch with no payload and arrayFlag false, so dispatchLog uses
            // this label-plus-line string unchanged as the location.
            dispatchLog(tag, message, new StringBuilder().append(decode(new int[]{-248549704, -747298767, -1490084112, 1790816181, 789605072, 1529430196}, 10).intern()).append(lineNumber).toString(), lineNumber, throwable, null, false, isFatal);
        } catch (Throwable ignored) {
        }
    }

    public static void logJson(String tag, String message, String json, Throwable throwable, JSONObject jObject) {
        phase = (tick + 43) % 128;
        try {
            // Reads frame 5, one level further up than the other entry points.
            int lineNumber = Thread.currentThread().getStackTrace()[5].getLineNumber();
            // arrayFlag is true, so dispatchLog appends the line number to json and also logs
            // locally.
            dispatchLog(tag, message, json, lineNumber, throwable, jObject, true, false);
        } catch (Throwable ignored) {
            return;
        }
        phase = (tick + 85) % 128;
        if (!((phase % 2 == 0 ? 'a' : '^') != 'a')) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public static void logError(String tag, String message, String data, Throwable throwable) {
        phase = (tick + 9) % 128;
        try {
            // data is passed through unchanged as the reported location.
            dispatchLog(tag, message, data, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, null, false, false);
        } catch (Throwable ignored) {
            return;
        }
        phase = (tick + 125) % 128;
        if ((phase % 2 == 0 ? 'Z' : 1) == 'Z') {
            int length = ((Object[]) null).length;
        }
    }

    private static void dispatchLog(String tag, String message, String data, int lineNumber, Throwable throwable, JSONObject payload, boolean arrayFlag, boolean fatalFlag) {
        phase = (tick + 1) % 128;
        // An even phase skips logging and reporting entirely
        if ((phase % 2 == 0 ? (char) 7 : '7') == 7) {
            return;
        }
        try {
            String location = data;
            if (arrayFlag) {
                location = new StringBuilder().append(data).append(decode(new int[]{1339863348, 939263844}, 1).intern()).append(lineNumber).toString();
                LogUtils.LogError(tag, new StringBuilder().append(message).append(decode(new int[]{-828842153, 355406183, 315366281, -1843041343}, 7).intern()).append(location).append(decode(new int[]{-1413617221, 1799393180}, 1).intern()).toString(), throwable);
            }
            // Before setLogSink, reporterRef is null and this call throws into the catch, so
            // nothing is reported.
            EventReporter reporter = reporterRef.get();
            if ((reporter != null ? '$' : '*') == '$') {
                tick = (phase + 65) % 128;
                // Log.getStackTraceString returns an empty string for a null throwable, so reports
                // without one still go out.
                reporter.logEventWithData(tag, message, location, Log.getStackTraceString(throwable), payload, fatalFlag);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Works only when data is non-empty: it builds a location from data and the line number,
     * writes two local log lines and forwards them through logEvent; null or empty data skips to
     * the tail.
     */
    public static void logMessage(String tag, String message, String data, String encodedData) {
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if ((TextUtils.isEmpty(data) ? 'C' : '_') != 'C') {
                String location = new StringBuilder().append(data).append(decode(new int[]{1339863348, 939263844}, 1).intern()).append(lineNumber).toString();
                LogUtils.LogError(tag, new StringBuilder().append(decode(new int[]{911363282, -283072937, -1951434064, 1734168632, -15428567, -852336892}, 11).intern()).append(location).append(decode(new int[]{21258401, -1306998807, -1134659689, 190023684, -2014532823, 1294298998, -555876663, 520177651}, 13).intern()).toString());
                // A null encodedData appends nothing; otherwise a decoded separator and
                // encodedData follow the message.
                LogUtils.LogError(tag, new StringBuilder().append(message).append(encodedData == null ? "" : new StringBuilder().append(decode(new int[]{-1774047917, 955710876}, 1).intern()).append(encodedData).toString()).toString());
                EventReporter reporter = reporterRef.get();
                // With no reporter, the method returns after the local logging.
                if ((reporter != null ? '4' : 'V') != '4') {
                    return;
                }
                tick = (phase + 11) % 128;
                reporter.logEvent(tag, message, location, encodedData);
                tick = (phase + 17) % 128;
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        phase = (tick + 83) % 128;
        // Throws ArithmeticException on an even phase
        if (phase % 2 == 0) {
            int quotient = 63 / 0;
        }
    }

    // Decodes an encoded string: each pair of ints yields four chars via BlockCipher
    private static String decode(int[] encoded, int length) {
        // On the even path, each int becomes two chars, so the output buffer is twice
        // encoded.length and the index starts at 0.
        tick = (phase + 83) % 128;
        int[] key = stringKey;
        char[] block;
        char[] chars;
        int index;
        if (tick % 2 != 0) {
            block = new char[5];
            chars = new char[encoded.length % 0];
            index = 1;
        } else {
            block = new char[4];
            chars = new char[encoded.length << 1];
            index = 0;
        }
        // Copying gives each call the unmodified table, even if process writes to its key
        // argument.
        int[] keyCopy = (int[]) key.clone();
        tick = (phase + 85) % 128;
        while ((index < encoded.length ? '?' : 'P') == '?') {
            // Each int splits into its high and low 16 bits; encoded must have an even length, or
            // encoded[next] runs past the end.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.process(block, keyCopy, false);
            // Pair index i fills chars 2i to 2i+3; for example, the pair at index 2 fills chars 4
            // to 7.
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            index += 2;
            phase = (tick + 5) % 128;
        }
        // length trims the decoded buffer; it must not exceed twice encoded.length, or the String
        // constructor throws.
        return new String(chars, 0, length);
    }
}
