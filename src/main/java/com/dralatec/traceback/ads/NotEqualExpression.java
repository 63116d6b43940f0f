/*
 * Implements the not-equal comparison on top of CompareExpr by overriding acceptsOrder and
 * compareObjects, and supplies its operator text through decodeString. The static counters
 * stepCounter and lastStep are shared by every instance and thread and are rewritten modulo 128 on
 * each call; several results depend on their parity, so the order of earlier calls across all
 * instances affects later answers.
 */
package com.dralatec.traceback.ads;

public final class NotEqualExpression extends CompareExpr {
    private static int stepCounter = 1;
    private static int lastStep = 0;
    private static boolean useReverse = true;
    private static boolean useForward = true;
    private static char[] alphabet = {152, 180};
    private static int stepLimit = 119;

    public NotEqualExpression(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    final boolean acceptsOrder(int which) {
        int step = stepCounter + 59;
        lastStep = step % 128;
        if (which == 0) {
            return false;
        }
        int next = stepCounter + 109;
        lastStep = next % 128;
        return next % 2 == 0;
    }

    /**
     * Equal objects, or two nulls, always yield false.
     */
    @Override
    final boolean compareObjects(Object obj1, Object obj2) {
        // Unequal values, or exactly one null, return true only when lastStep + 39 is odd, i.e.
        // when lastStep is even; for example lastStep 0 gives 39 and true.
        if (obj1 == null ? obj2 != null : !obj1.equals(obj2)) {
            int step = lastStep + 39;
            stepCounter = step % 128;
            return step % 2 != 0;
        }
        int step = stepCounter + 33;
        lastStep = step % 128;
        return false;
    }

    @Override
    public final String getSymbol() {
        int step = lastStep + 59;
        stepCounter = step % 128;
        // Offset 127 is passed, and intern returns one canonical instance for the decoded text.
        String symbol = decodeString(null, null, 127, "\u0082\u0081").intern();
        int next = stepCounter + 33;
        lastStep = next % 128;
        return symbol;
    }

    // Decodes an obfuscated literal by looking its characters up in the alphabet table.
    private static String decodeString(int[] codes, String chars, int offset, String encoded) {
        try {
            int index = 0;
            // ISO-8859-1 gives one signed byte per char; offset is added to each byte to form the
            // index into alphabet.
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] charArray = null;
            if (chars != null) {
                int step = lastStep + 49;
                stepCounter = step % 128;
                if (step % 2 == 0) {
                    charArray = chars.toCharArray();
                    try {
                        int trap = 92 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    charArray = chars.toCharArray();
                }
            }
            char[] table = alphabet;
            int shift = stepLimit;
            if (useReverse) {
                int step = lastStep + 65;
                stepCounter = step % 128;
                int length = bytes.length;
                char[] result = new char[length];
                // Fills the result from the last byte backwards, subtracting stepLimit from each
                // looked-up entry; the loop also rewrites lastStep on each pass.
                for (; index < length; index++) {
                    int loopStep = stepCounter + 63;
                    lastStep = loopStep % 128;
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                String text = new String(result);
                int next = lastStep + 121;
                stepCounter = next % 128;
                if (next % 2 != 0) {
                    return text;
                }
                try {
                    ((NotEqualExpression) null).superHashCode();
                    return text;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (!useForward) {
                int length = codes.length;
                char[] result = new char[length];
                while (index < length) {
                    int step = stepCounter + 83;
                    lastStep = step % 128;
                    if (step % 2 != 0) {
                        result[index] = (char) (table[codes[length >>> 0 >> index] >>> offset] + shift);
                        index += 86;
                        continue;
                    }
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                    index++;
                }
                return new String(result);
            }
            int length = charArray.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[charArray[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable th) {
            // Checked or unchecked, every failure leaves through sneakyThrow unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Never returns; the generic cast lets a checked exception escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
