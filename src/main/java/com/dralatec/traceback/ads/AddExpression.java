/*
 * Evaluates the plus operator: evaluate resolves both operands, concatenates their values as text
 * if either is a String, and otherwise adds them as numbers in the widest type present. getSymbol
 * gets the operator text by running a literal through decodeString. The static step fields are
 * shared by all instances and threads, are rewritten modulo 128 by evaluate and getSymbol, and
 * their parity selects branches.
 */
package com.dralatec.traceback.ads;

public final class AddExpression extends InfixExpression {
    private static int stepCounter = 1;
    private static int stepLimit = 0;
    private static boolean useReverse = true;
    private static boolean useForward = true;
    private static char[] cipherTable = {300};
    private static int charOffset = 257;

    public AddExpression(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener rootScope) {
        // Both branches resolve left before right, and both operands are resolved even when the
        // left one alone decides the result.
        int step = stepLimit + 93;
        stepCounter = step % 128;
        JsonValue left;
        JsonValue right;
        concat: {
            if (step % 2 != 0) {
                left = getLeft().resolve(scope, rootScope);
                right = getRight().resolve(scope, rootScope);
                if (left.getValue() instanceof String) {
                    break concat;
                }
            } else {
                left = getLeft().resolve(scope, rootScope);
                right = getRight().resolve(scope, rootScope);
                boolean isString = left.getValue() instanceof String;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (isString) {
                    break concat;
                }
            }
            // Numeric addition unless either operand is a string
            if (!(right.getValue() instanceof String)) {
                // Widening order: Double if either side is Double, else Long if either side is
                // Long, else the int sum. For example 2 + 3L gives Long 5 and 2 + 1.5 gives Double
                // 3.5.
                Number asNumber = left.asNumber();
                Number asNumber2 = right.asNumber();
                if (!(asNumber instanceof Double) && !(asNumber2 instanceof Double)) {
                    if (!(asNumber instanceof Long)) {
                        int longStep = stepLimit + 91;
                        stepCounter = longStep % 128;
                        if (!(asNumber2 instanceof Long)) {
                            // The int sum wraps on overflow, so Integer.MAX_VALUE + 1 gives
                            // Integer.MIN_VALUE rather than a Long.
                            return new JsonValue(Integer.valueOf(asNumber.intValue() + asNumber2.intValue()));
                        }
                    }
                    return new JsonValue(Long.valueOf(asNumber.longValue() + asNumber2.longValue()));
                }
                return new JsonValue(Double.valueOf(asNumber.doubleValue() + asNumber2.doubleValue()));
            }
        }
        // Reached when either value is a String; StringBuilder renders each value by its string
        // form, so 2 + "a" gives "2a" and a null value appears as "null".
        return new JsonValue(new StringBuilder().append(left.getValue()).append(right.getValue()).toString());
    }

    @Override
    public final String getSymbol() {
        int step = stepCounter + 21;
        stepLimit = step % 128;
        // Offset is 80 or 127 depending on the counter's parity; intern makes repeated calls
        // return the same String instance.
        String symbol = decodeString(null, null, step % 2 != 0 ? 80 : 127, "\u0081").intern();
        int next = stepLimit + 79;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            try {
                int trap = 97 / 0;
                return symbol;
            } catch (Throwable th) {
                throw th;
            }
        }
        return symbol;
    }

    // Decodes an obfuscated literal by looking its characters up in the cipher table.
    private static String decodeString(int[] codes, String chars, int offset, String encoded) {
        try {
            // ISO-8859-1 gives one byte per char below 256; bytes are signed, so offset is added
            // before each table lookup.
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] charArray = null;
            if (chars != null) {
                int step = stepLimit + 57;
                stepCounter = step % 128;
                charArray = chars.toCharArray();
            }
            char[] table = cipherTable;
            int shift = charOffset;
            int index = 0;
            if (useReverse) {
                int length = bytes.length;
                char[] result = new char[length];
                // Reads bytes from the end, so the last byte yields the first char; an index
                // outside the table throws and is rethrown below.
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                String text = new String(result);
                int step = stepCounter + 125;
                stepLimit = step % 128;
                return text;
            }
            if (useForward) {
                int length = charArray.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[charArray[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
