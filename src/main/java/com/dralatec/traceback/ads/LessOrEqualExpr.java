/*
 * Implements the less-or-equal comparison as a subclass of OrderedCompareExpr: acceptsOrder
 * decides from an ordering result whether the comparison holds, and getSymbol supplies the
 * operator text by running a two-character literal through decodeString. The static counters are
 * shared by every instance and rewritten modulo 128 on each call, and their parity selects
 * branches in both methods and in decodeString.
 */
package com.dralatec.traceback.ads;

public final class LessOrEqualExpr extends OrderedCompareExpr {
    private static int stepCounter = 1;
    private static int lastStep = 0;
    private static boolean useReverse = true;
    private static boolean useForward = true;
    /**
     * Table indexed by byte plus offset; shiftAmount is subtracted from each entry looked up.
     */
    private static char[] cipherTable = {264, 265};
    private static int shiftAmount = 204;

    public LessOrEqualExpr(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    final boolean acceptsOrder(int which) {
        int step = stepCounter + 115;
        lastStep = step % 128;
        if (step % 2 == 0) {
            if (which <= 0) {
                return true;
            }
        } else {
            try {
                int trap = 10 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (which <= 0) {
                return true;
            }
        }
        int next = lastStep + 113;
        stepCounter = next % 128;
        return false;
    }

    @Override
    public final String getSymbol() {
        int step = stepCounter + 15;
        lastStep = step % 128;
        // Passes offset 127 and interns the result, so every call returns the same canonical
        // String instance.
        String symbol = decodeString(null, null, 127, "\u0082\u0081").intern();
        int next = lastStep + 97;
        stepCounter = next % 128;
        return symbol;
    }

    // Decodes an obfuscated literal by looking its characters up in the cipher table.
    private static String decodeString(int[] codes, String chars, int offset, String encoded) {
        try {
            byte[] bytes = null;
            char[] charArray = null;
            // Bytes come from ISO-8859-1, one per char; they are signed, so offset is added to
            // each before the table lookup.
            if (encoded != null) {
                int step = lastStep + 15;
                stepCounter = step % 128;
                if (step % 2 == 0) {
                    bytes = encoded.getBytes("ISO-8859-1");
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    bytes = encoded.getBytes("ISO-8859-1");
                }
            }
            if (chars != null) {
                int step = stepCounter + 59;
                lastStep = step % 128;
                charArray = chars.toCharArray();
            }
            char[] table = cipherTable;
            int shift = shiftAmount;
            int index = 0;
            if (useReverse) {
                int length = bytes.length;
                char[] result = new char[length];
                // Reads bytes back to front, so the output is reversed relative to the input; a
                // computed index outside the two-entry table throws and is rethrown by the catch.
                for (; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if (useForward) {
                int step = stepCounter + 67;
                lastStep = step % 128;
                int length = charArray.length;
                char[] result = new char[length];
                int position = 0;
                while (position < length) {
                    int loopStep = stepCounter + 3;
                    lastStep = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[position] = (char) (table[charArray[(length + 0) % position] % offset] % shift);
                        position += 60;
                        continue;
                    }
                    result[position] = (char) (table[charArray[length - 1 - position] - offset] - shift);
                    position++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                int step = stepCounter + 125;
                lastStep = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (table[codes[length / 0 * index] >>> offset] * shift);
                    index += 68;
                    continue;
                }
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                index++;
            }
            String text = new String(result);
            int next = lastStep + 17;
            stepCounter = next % 128;
            return text;
        } catch (Throwable th) {
            // Rethrows any failure, including the checked encoding exception, unchanged through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the type parameter hides checked exceptions from the compiler; the method never
     * returns, and its return type only allows the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
