/*
 * Reads a value from the core's keevaStore asynchronously and hands it to a UidReceiver, which
 * continues the work using the flags and label held here. The fields are package-visible and final
 * so that receiver can read them after this task returns. The key name comes from transform, which
 * maps input chars through charTable and subtracts stateA.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SecureStoreTask extends SafeRunnable {

    final TracebackCore outer;
    final boolean enabled;
    final String label;
    final boolean clearFirst;

    /**
     * Parameters land in differently named fields: clearData becomes enabled, contentUrl becomes
     * label and shouldClear becomes clearFirst.
     */
    SecureStoreTask(TracebackCore core, boolean clearData, String contentUrl, boolean shouldClear) {
        super();
        outer = core;
        enabled = clearData;
        label = contentUrl;
        clearFirst = shouldClear;
    }

    @Override
    public final void safeRun() {
        // Only the cipher argument is supplied, so with flagB set the cipher-bytes branch does the
        // decoding.
        outer.keevaStore.getValueAsync(transform(null, null, 127, "").intern(),
                new UidReceiver(this));
    }

    /**
     * Offset subtracted from every char looked up in the table.
     */
    private static int stateA = 0x40;

    // Decodes an obfuscated string constant through the lookup table.
    private static String transform(String input, int[] pairs, int shift, String cipher) {
        try {
            byte[] keyBytes = cipher != null ? cipher.getBytes("ISO-8859-1") : null;
            char[] chars = input != null ? input.toCharArray() : null;
            char[] table = charTable;
            int offset = stateA;
            // Only the flags choose the branch: flagB wins over flagA, and the int pairs path runs
            // only when both are false.
            if (flagB) {
                int length = keyBytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Bytes are read from the end, so output is reversed. For example, a last byte
                    // of 65 with shift 127 reads table[192] and yields that entry minus 64 as the
                    // first output char.
                    int ch = keyBytes[length - 1 - i];
                    ch = table[ch + shift] - offset;
                    result[i] = (char) ch;
                }
                return new String(result);
            }
            if (flagA) {
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    int ch = chars[length - 1 - i];
                    ch -= shift;
                    ch = table[ch];
                    ch -= offset;
                    result[i] = (char) ch;
                }
                return new String(result);
            }
            int length = pairs.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                int value = pairs[length - 1 - i];
                value -= shift;
                value = table[value] - offset;
                result[i] = (char) value;
            }
            return new String(result);
        } catch (Throwable e) {
            // Checked exceptions, such as the encoding failure getBytes declares, leave here
            // unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable propagate without a throws clause, and the
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    private static char[] charTable = {};
    private static boolean flagA = true;
    private static boolean flagB = true;
}
