/*
 * Delivers one Adjust attribution to an EventCallback. safeRun passes three things: an event name
 * decoded by unscramble, a map of the attribution's non-null declared fields from collectFields,
 * and the device id from fetchAdid. An instance is built by AttributionTask, or by the reporter's
 * retry runnable, once getAttribution returns non-null, and is handed to
 * ThreadUtil.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionReportTask extends SafeRunnable {
    private EventCallback listener;
    private AdjustAttributionReporter owner;
    private AdjustAttribution attribution;

    AttributionReportTask(AdjustAttributionReporter o,
                          EventCallback eventCallback, AdjustAttribution adjustAttribution) {
        this.owner = o;
        this.listener = eventCallback;
        this.attribution = adjustAttribution;
    }

    /**
     * Used twice: as the bit map that CharPermuter.permute reads from its low bits, and as the
     * per-position XOR factor.
     */
    private final static long xorKey = 6234482975057561187L;
    private static int stateCounter = 1;
    private static int keyIndex = 0;

    /**
     * The permutation moves up to four characters to the front. They act as a repeating key and
     * are left out of the result, so the output is four characters shorter than the input.
     */
    private static String unscramble(String reference) {
        char[] chars = null;
        if (reference != null) {
            keyIndex = (stateCounter + 55) % 128;
            chars = reference.toCharArray();
        }
        final char[] permuteSlowXor = CharPermuter.permute(xorKey, chars);
        // XOR each character with the four leading characters and a position-dependent key
        for (int i = 4; i < permuteSlowXor.length; i++) {
            // The char operands widen to long before the XOR, and the cast keeps the low 16 bits.
            // For example, i = 5 mixes in key character 1 and the low 16 bits of xorKey * 1.
            permuteSlowXor[i] = (char)(permuteSlowXor[i] ^
                    permuteSlowXor[i % 4] ^ (i - 4) * xorKey);
            stateCounter = (keyIndex + 93) % 128;
        }
        return new String(permuteSlowXor, 4, permuteSlowXor.length - 4);
    }

    @Override
    public final void safeRun() throws Exception {
        // keyIndex and stateCounter only steer which branch runs. The listener receives the same
        // three arguments on either path.
        int step = keyIndex + 9;
        stateCounter = step % 128;
        if (!(step % 2 == 0)) {
            listener.onEvent(unscramble("").intern(),
                    AdjustAttributionReporter.collectFields(attribution),
                    AdjustAttributionReporter.fetchAdid());
        } else {
            listener.onEvent(unscramble("").intern(),
                    AdjustAttributionReporter.collectFields(attribution),
                    AdjustAttributionReporter.fetchAdid());
            int length = ((Object[])null).length;
        }
        step = keyIndex + 5;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[])null).length;
        }
    }
}
