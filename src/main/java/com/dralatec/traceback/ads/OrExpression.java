package com.dralatec.traceback.ads;

public final class OrExpression extends InfixExpression {
    private static short[] shortTable;
    private static int stepCounter = 0;
    private static int stepLimit = 1;
    private static int indexOffset = 36;
    private static byte[] byteTable = {114, 0};
    private static int charOffset = -548965182;
    private static int indexBias = 355172861;

    public OrExpression(Expression left, Expression right, SourcePosition token) {
        super(left, right, token);
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener rootScope) {
        boolean isTrue;
        // The result is true when either operand is truthy. The right side is evaluated only when
        // the left side is false.
        if (!getLeft().resolve(scope, rootScope).asBoolean() && !getRight().resolve(scope, rootScope).asBoolean()) {
            isTrue = false;
            int step = stepLimit + 15;
            stepCounter = step % 128;
        } else {
            isTrue = true;
            int step = stepCounter + 77;
            stepLimit = step % 128;
        }
        // Boolean.valueOf returns the shared TRUE or FALSE instance.
        return new JsonValue(Boolean.valueOf(isTrue));
    }

    @Override
    public final String getSymbol() {
        int i;
        int i2;
        int i3 = stepCounter + 69;
        stepLimit = i3 % 128;
        if (i3 % 2 != 0) {
            i = -34;
            i2 = -114;
        } else {
            i = 11;
            i2 = 54;
        }
        return decodeString(548965306, i, (short) i2, (byte) 0, -355172861).intern();
    }

    // Rebuilds an obfuscated literal from the byte (or short) table, one character delta at a time.
    private static String decodeString(int first, int count, short delta, byte mask, int index) {
        StringBuilder builder = new StringBuilder();
        // A count of -35 makes length -1 with indexOffset 36, which switches to reading the length
        // from a table.
        int length = count + indexOffset;
        boolean fromTable;
        if (length == -1) {
            fromTable = true;
        } else {
            int step = stepCounter + 93;
            stepLimit = step % 128;
            fromTable = false;
        }
        if (fromTable) {
            int step = stepCounter + 37;
            stepLimit = step % 128;
            if (byteTable != null) {
                int tableStep = stepCounter + 57;
                stepLimit = tableStep % 128;
                // The byte cast keeps a table-driven length within -128 to 127.
                length = (byte) (byteTable[indexBias + index] + indexOffset);
            } else {
                length = (short) (shortTable[indexBias + index] + indexOffset);
            }
        }
        // A zero or negative length produces an empty string.
        if (length > 0) {
            int start = index + length - 2 + indexBias;
            int adjust = 0;
            if (fromTable) {
                int step = stepLimit + 19;
                stepCounter = step % 128;
                if (step % 2 == 0) {
                    adjust = 1;
                }
            }
            int cursor = start + adjust;
            // The int sum wraps on overflow, and the char cast keeps only its low 16 bits.
            char c = (char) (first + charOffset);
            builder.append(c);
            int step = stepLimit + 101;
            stepCounter = step % 128;
            // Each further character is the previous one plus ((entry + delta) as byte) XOR mask.
            // The cursor walks backwards through the table.
            for (int n = 1; n < length; n++) {
                int nextCursor;
                if (byteTable != null) {
                    byte[] bytes = byteTable;
                    nextCursor = cursor - 1;
                    c += (byte) (bytes[cursor] + delta) ^ mask;
                    int loopStep = stepCounter + 33;
                    stepLimit = loopStep % 128;
                } else {
                    short[] shorts = shortTable;
                    nextCursor = cursor - 1;
                    c += (short) (shorts[cursor] + delta) ^ mask;
                }
                cursor = nextCursor;
                builder.append(c);
            }
        }
        String result = builder.toString();
        int step = stepCounter + 41;
        stepLimit = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }
}
