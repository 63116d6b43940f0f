package com.dralatec.traceback.ads;

/**
 * Marks the result produced by the delegated expression as "enabled".
 */
public final class ReturnStep extends DelegatingStep {
    private static int counter = 1;
    private static int mirror;
    private static int[] lock = {};

    /**
     * Constructor.
     *
     * @param expression expression
     */
    public ReturnStep(Expression expression) {
        super(expression);
    }

    /**
     * Marks the result as "enabled".
     *
     * @return enabled result
     */
    @Override
    public final JsonValue run(Scope scope, AdsConnectorListener log) {
        int next = counter + 65;
        mirror = next % 128;
        int parity = next % 2;
        JsonValue result = super.run(scope, log);
        result.setEnabled(true);
        return result;
    }

    /**
     * Return the debug representation.
     */
    @Override
    public final String toString() {
        int next = counter + 97;
        mirror = next % 128;
        hasExpression: {
            if (next % 2 != 0) {
                Expression expression = getDelegate();
                ((ReturnStep) null).superHashCode();
                if (expression == null) {
                    break hasExpression;
                }
            } else if (getDelegate() == null) {
                break hasExpression;
            }
            return new StringBuilder().append(decodeString(new int[]{}, 7).intern())
                    .append(super.toString()).toString();
        }
        String text = decodeString(new int[]{}, 7).intern();
        int after = counter + 33;
        mirror = after % 128;
        if (after % 2 != 0) {
            int trap = 71 / 0;
            return text;
        }
        return text;
    }

    private static String decodeString(int[] chunks, int length) {
        int next = mirror + 95;
        counter = next % 128;
        int parity = next % 2;
        char[] buffer = new char[4];
        char[] out = new char[chunks.length << 1];
        int[] localLock = lock.clone();
        int index = 0;
        while (index < chunks.length) {
            int step = mirror + 107;
            counter = step % 128;
            int stepParity = step % 2;
            buffer[0] = (char) (chunks[index] >> 16);
            buffer[1] = (char) chunks[index];
            int nextChunk = index + 1;
            buffer[2] = (char) (chunks[nextChunk] >> 16);
            buffer[3] = (char) chunks[nextChunk];

            BlockCipher.process(buffer, localLock, false);

            int offset = index << 1;
            out[offset] = buffer[0];
            out[offset + 1] = buffer[1];
            out[offset + 2] = buffer[2];
            out[offset + 3] = buffer[3];
            index += 2;
            int after = mirror + 59;
            counter = after % 128;
            int afterParity = after % 2;
        }
        return new String(out, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
