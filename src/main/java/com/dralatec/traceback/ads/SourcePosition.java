/*
 * Pairs a label with an int code, the position handed to expressions such as Subtract. Instances
 * come only from create, which returns null unless TracebackCore reports its pending flag set, so
 * callers must handle a null position. toString joins the label, a decoded separator and the code.
 * Every instance shares the static counters, which most methods reassign.
 */
package com.dralatec.traceback.ads;

public final class SourcePosition {
    private static int counter = 0;
    private static int tick = 1;
    private static long keyLong = 0;
    private static int keyInt = 0;
    private static char keyChar = 44196;
    private int code;
    private String label;

    // Decodes an obfuscated string constant with a rolling key state.
    private static String decodeString(String keyText, String stateText, char seed, int offset, String dataText) {
        Object dataSource = dataText;
        Object stateSource = stateText;
        Object keySource = keyText;
        if (dataText != null) {
            int step = counter + 19;
            tick = step % 128;
            dataSource = dataText.toCharArray();
        }
        char[] data = (char[]) dataSource;
        if (stateText != null) {
            int step = tick + 45;
            counter = step % 128;
            stateSource = stateText.toCharArray();
        }
        char[] stateChars = (char[]) stateSource;
        if (keyText != null) {
            keySource = keyText.toCharArray();
            int step = counter + 125;
            tick = step % 128;
        }
        char[] keyChars = (char[]) keySource;
        // The state and key arrays are cloned before they are changed, so the arrays made from
        // stateText and keyText stay as they were; raising key[2] by offset needs keyText of at
        // least three chars.
        char[] state = stateChars.clone();
        char[] key = keyChars.clone();
        state[0] = (char) (seed ^ state[0]);
        key[2] += (char) offset;
        int length = data.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            int step = counter + 73;
            tick = step % 128;
            KeyScheduler.advance(state, key, index);
            // KeyScheduler.advance updates state and key for this index first; then the char is
            // XORed with state slot (index + 3) % 4, so index 0 reads state[3] and index 1 reads
            // state[0], which needs stateText of four chars for any non-empty data.
            output[index] = (char) (int) (data[index] ^ state[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(output);
    }

    public static SourcePosition create(String label, int code) {
        int step = counter + 85;
        tick = step % 128;
        if (step % 2 != 0) {
            if (!TracebackCore.getInstance().isPendingFlag()) {
                return null;
            }
        } else {
            boolean pending = TracebackCore.getInstance().isPendingFlag();
            try {
                ((SourcePosition) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (!pending) {
                return null;
            }
        }
        SourcePosition token = new SourcePosition(label, code);
        int next = counter + 63;
        tick = next % 128;
        if (next % 2 != 0) {
            return token;
        }
        try {
            ((SourcePosition) null).superHashCode();
            return token;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Private, so positions are made only through create.
     */
    private SourcePosition(String str, int i) {
        this.label = str;
        this.code = i;
    }

    /**
     * Returns the code given to create, unchanged.
     */
    public final int getCode() {
        int step = tick + 115;
        counter = step % 128;
        int result;
        if (step % 2 == 0) {
            result = this.code;
        } else {
            result = this.code;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        String text = new StringBuilder().append(this.label)
                .append(decodeString("\0\0\0\0", "", '\uc84a', 1896997562, "").intern())
                .append(this.code).toString();
        int step = counter + 53;
        tick = step % 128;
        if (step % 2 != 0) {
            return text;
        }
        try {
            ((SourcePosition) null).superHashCode();
            return text;
        } catch (Throwable th) {
            throw th;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
