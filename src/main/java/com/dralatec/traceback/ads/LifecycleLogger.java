/*
 * Turns Android app and activity lifecycle callbacks into named events for an
 * AdsConnectorListener. Each handler decodes its event name from a slice of the shared
 * encodedChars table and reports it once inline with the early flag set. It then queues a second
 * report, with the flag cleared, on the owner's connector thread. The activity callbacks report
 * only when the activity passes the owner's filter, while the background and foreground callbacks
 * always report. The static sequence and tempIndex counters are shared by every instance and
 * stepped modulo 128 as the methods run.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class LifecycleLogger extends AppStateListener {

    /**
     * Each update reads one counter, adds a constant and stores the result modulo 128 into the
     * other, so both stay within 0..127.
     */
    static int sequence = 1;
    static int tempIndex = 0;
    /**
     * Source table for decode; each event name is the slice from start up to start+length of this
     * array.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index in decode so that each position gets a different key.
     */
    private static long xorKey = 5140282904830505775L;

    /**
     * Receives both the immediate and the deferred report of every event.
     */
    private AdsConnectorListener owner;
    /**
     * Raw List passed unchanged to AdsConnectorListener.matchesActivityFilter, so its element type
     * is not checked here.
     */
    private List activityFilter;

    LifecycleLogger(AdsConnectorListener owner, List filter) {
        this.owner = owner;
        this.activityFilter = filter;
    }

    /**
     * Reports without consulting activityFilter, unlike the per-activity handlers.
     */
    @Override
    public final void onAppSentToBackground(Activity activity) {
        // Slice 0..20 of the table; intern makes repeated calls return the same String instance.
        String eventName = decode(0, (char) 0, 21).intern();
        // The same list instance is shared by the inline report and the deferred one.
        List args = Collections.singletonList(activity);
        report(eventName, true, args);
        // The deferred report runs with fireEarly false only when the connector thread executes
        // this runnable.
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                report(eventName, false, args);
            }
        });
        // Example: with tempIndex 10, t is 89 and sequence becomes 89.
        int t = tempIndex + 79;
        sequence = t % 128;
        if (t % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        // The slice starts at 21, directly after the background name's 21 characters, and spans
        // 25.
        String eventName = decode(21, (char) 0, 25).intern();
        List args = Collections.singletonList(activity);
        report(eventName, true, args);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                report(eventName, false, args);
            }
        });
        int t = sequence + 61;
        tempIndex = t % 128;
        boolean parity = t % 2 != 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the report is filtered; the counter step below runs either way.
        if (AdsConnectorListener.matchesActivityFilter(activity, activityFilter)) {
            // A non-zero keyBase is XORed into every character's key.
            String eventName = decode(46, (char) 35645, 17).intern();
            // The created and save-state events carry the Bundle as a second argument, in a
            // fixed-size list from Arrays.asList.
            List args = Arrays.asList(activity, savedInstanceState);
            report(eventName, true, args);
            owner.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    report(eventName, false, args);
                }
            });
            int t = sequence + 41;
            tempIndex = t % 128;
            boolean innerParity = t % 2 != 0;
        }
        int s2 = sequence + 91;
        tempIndex = s2 % 128;
        boolean parity = s2 % 2 != 0;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int s = sequence + 73;
        tempIndex = s % 128;
        boolean parity = s % 2 != 0;
        if (AdsConnectorListener.matchesActivityFilter(activity, activityFilter)) {
            // Slice 63..79, following the created name's slice 46..62.
            String eventName = decode(63, (char) 0, 17).intern();
            List args = Collections.singletonList(activity);
            report(eventName, true, args);
            owner.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    report(eventName, false, args);
                }
            });
        }
        int s2 = sequence + 73;
        tempIndex = s2 % 128;
        boolean odd = s2 % 2 != 0;
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int s = sequence + 107;
        tempIndex = s % 128;
        boolean parity = s % 2 != 0;
        if (AdsConnectorListener.matchesActivityFilter(activity, activityFilter)) {
            // Slice 80..96 with its own keyBase.
            String eventName = decode(80, (char) 64686, 17).intern();
            List args = Collections.singletonList(activity);
            report(eventName, true, args);
            owner.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    report(eventName, false, args);
                }
            });
            int t = tempIndex + 119;
            sequence = t % 128;
            boolean innerParity = t % 2 != 0;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int s = sequence + 3;
        tempIndex = s % 128;
        boolean matches;
        if (s % 2 != 0) {
            matches = AdsConnectorListener.matchesActivityFilter(activity, activityFilter);
            int quotient = 58 / 0;
        } else {
            matches = AdsConnectorListener.matchesActivityFilter(activity, activityFilter);
        }
        if (matches) {
            // Slice 97..112.
            String eventName = decode(97, (char) 0, 16).intern();
            List args = Collections.singletonList(activity);
            report(eventName, true, args);
            owner.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    report(eventName, false, args);
                }
            });
            int t = sequence + 47;
            tempIndex = t % 128;
            boolean parity = t % 2 != 0;
        }
    }

    /**
     * When the filter rejects, both branches apply the same +125 counter step and return before
     * any report.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        int s = tempIndex + 19;
        sequence = s % 128;
        boolean even = s % 2 == 0;
        boolean matches;
        if (even) {
            matches = AdsConnectorListener.matchesActivityFilter(activity, activityFilter);
            ((LifecycleLogger) null).hashCode();
            if (!matches) {
                int s2 = sequence + 125;
                tempIndex = s2 % 128;
                boolean parity = s2 % 2 != 0;
                return;
            }
        } else {
            matches = AdsConnectorListener.matchesActivityFilter(activity, activityFilter);
            if (!matches) {
                int s2 = sequence + 125;
                tempIndex = s2 % 128;
                boolean parity = s2 % 2 != 0;
                return;
            }
        }
        // Slice 113..129, reached only when the activity matched.
        String eventName = decode(113, (char) 43060, 17).intern();
        List args = Collections.singletonList(activity);
        report(eventName, true, args);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                report(eventName, false, args);
            }
        });
        int s3 = sequence + 125;
        tempIndex = s3 % 128;
        boolean parity = s3 % 2 != 0;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        int s = tempIndex + 59;
        sequence = s % 128;
        boolean parity = s % 2 != 0;
        if (AdsConnectorListener.matchesActivityFilter(activity, activityFilter)) {
            // Slice 130..156, the longest name used here.
            String eventName = decode(130, (char) 0, 27).intern();
            List args = Arrays.asList(activity, outState);
            report(eventName, true, args);
            owner.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    report(eventName, false, args);
                }
            });
        }
        int s2 = tempIndex + 21;
        sequence = s2 % 128;
        boolean even = s2 % 2 == 0;
        if (even) {
            int quotient = 58 / 0;
        }
    }

    /**
     * A non-matching activity returns early after the +81 step, the same step that ends a matching
     * call.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        int s = sequence + 55;
        tempIndex = s % 128;
        boolean matches;
        if (s % 2 != 0) {
            matches = AdsConnectorListener.matchesActivityFilter(activity, activityFilter);
            int quotient = 87 / 0;
            if (!matches) {
                int s2 = sequence + 81;
                tempIndex = s2 % 128;
                boolean parity = s2 % 2 != 0;
                return;
            }
        } else {
            matches = AdsConnectorListener.matchesActivityFilter(activity, activityFilter);
            if (!matches) {
                int s2 = sequence + 81;
                tempIndex = s2 % 128;
                boolean parity = s2 % 2 != 0;
                return;
            }
        }
        // Slice 157..175, ending just where report's prefix slice at 176 begins.
        String eventName = decode(157, (char) 0, 19).intern();
        List args = Collections.singletonList(activity);
        report(eventName, true, args);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                report(eventName, false, args);
            }
        });
        int s3 = sequence + 83;
        tempIndex = s3 % 128;
        boolean even = s3 % 2 == 0;
        int s4 = sequence + 81;
        tempIndex = s4 % 128;
        boolean parity = s4 % 2 != 0;
    }

    /**
     * Prepends the 18-character slice at offset 176 to every event name, so the owner receives
     * prefixed names; the third dispatch flag is always false from here.
     */
    final void report(String name, boolean fireEarly, List args) {
        owner.dispatchAdEvent(decode(176, (char) 0, 18).intern() + name, fireEarly, false, args);
        int t = sequence + 15;
        tempIndex = t % 128;
        if (t % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // XOR-decodes a slice of encodedChars.
    private static String decode(int start, char keyBase, int length) {
        // When step is even the loop starts at index 1, leaving buf[0] as the zero char.
        int step = tempIndex + 117;
        sequence = step % 128;
        boolean skipFirst = step % 2 == 0;
        char[] buf;
        int i;
        if (skipFirst) {
            buf = new char[length];
            i = 1;
        } else {
            buf = new char[length];
            i = 0;
        }
        while (true) {
            boolean done = i >= length;
            if (done) break;
            int innerStep = tempIndex + 61;
            sequence = innerStep % 128;
            boolean innerParity = innerStep % 2 != 0;
            // The key is the low 16 bits of xorKey*i XORed with keyBase; at i = 0 the product is
            // 0, so the first character is XORed with keyBase alone.
            char keyChar = (char) (xorKey * i ^ keyBase);
            // Needs start+length within encodedChars, otherwise this read throws
            // ArrayIndexOutOfBoundsException.
            char inputChar = encodedChars[start + i];
            buf[i] = (char) (inputChar ^ keyChar);
            i++;
        }
        // The result always has exactly length characters, whichever index the loop began at.
        String result = new String(buf);
        int endStep = tempIndex + 95;
        sequence = endStep % 128;
        boolean endParity = endStep % 2 != 0;
        return result;
    }
}
