/*
 * Represents an if-then-else step in the ads script tree. run resolves the condition in the given
 * scope, then runs the then step or, when the condition is false, the optional else step, and
 * returns that step's JsonValue. equals and hashCode compare and combine the three fields,
 * treating null as a value. toString rebuilds a readable form from text pieces that decryptString
 * recovers with TeaDecipher and the four static key chars. The static counter and mirror are
 * rewritten modulo 128 in most methods, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

/**
 * Conditional step: if ... then ... else.
 */
public final class ConditionalStep extends Step {
    /**
     * key0 to key3 are the four chars passed to TeaDecipher.decipherBlock for every pair that
     * decryptString decodes.
     */
    private static char key3 = '\u1d3f';
    private static int mirror;
    private static char key2 = '\ua32b';
    private static int counter = 1;
    private static char key1 = '\u85ef';
    private static char key0 = '\u7fe5';

    /**
     * Must be non-null for run, though equals and hashCode accept null.
     */
    private Expression condition;

    private Step thenStep;

    /**
     * Optional: when it is null, a false condition yields a JsonValue wrapping Boolean.FALSE
     * instead of running anything.
     */
    private Step elseStep;

    /**
     * Constructor.
     *
     * @param condition condition
     * @param thenStep  "then" step
     * @param elseStep  <code>null</code>, or "else" step
     */
    public ConditionalStep(Expression condition, Step thenStep, Step elseStep) {
        this.condition = condition;
        this.thenStep = thenStep;
        this.elseStep = elseStep;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final JsonValue run(Scope scope, AdsConnectorListener log) {
        int next = counter + 95;
        mirror = next % 128;
        int parity = next % 2;
        // The condition is resolved again on every run, so its value can change with the scope
        // between calls.
        if (!condition.resolve(scope, log).asBoolean()) {
            if (elseStep == null) {
                return new JsonValue(Boolean.FALSE);
            }
            return elseStep.run(scope, log);
        }
        JsonValue result = thenStep.run(scope, log);
        int after = counter + 51;
        mirror = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        int trap = 95 / 0;
        return result;
    }

    /**
     * Returns debug representation.
     */
    @Override
    public final String toString() {
        // Pieces are appended around the condition and each branch, with a different piece chosen
        // when a branch is a BlockStep, so block and single-step branches print differently.
        StringBuilder builder = new StringBuilder();
        builder.append(decryptString("").intern());
        builder.append(condition);
        builder.append(decryptString("").intern());
        if (thenStep instanceof BlockStep) {
            builder.append(decryptString("").intern());
        } else {
            builder.append(decryptString("").intern());
        }
        builder.append(thenStep);

        // The else part, with its own separators, is added only when an else step exists.
        if (elseStep != null) {
            int next = counter + 45;
            mirror = next % 128;
            int after;
            appendElse: {
                if (next % 2 == 0) {
                    if (!(elseStep instanceof BlockStep)) {
                        builder.append(decryptString("").intern());
                        after = counter + 101;
                        break appendElse;
                    }
                } else {
                    boolean sequence = elseStep instanceof BlockStep;
                    int length = ((Object[]) null).length;
                    if (!sequence) {
                        builder.append(decryptString("").intern());
                        after = counter + 101;
                        break appendElse;
                    }
                }
                int skip = mirror + 115;
                counter = skip % 128;
                int skipParity = skip % 2;
                builder.append(decryptString("").intern());
                after = counter + 39;
            }
            mirror = after % 128;
            int afterParity = after % 2;
            builder.append(decryptString("").intern());
            if (elseStep instanceof BlockStep) {
                builder.append(decryptString("").intern());
            } else {
                builder.append(decryptString("").intern());
            }
            builder.append(elseStep);
        }

        return builder.toString();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConditionalStep that = (ConditionalStep) o;

        // Fields are compared one by one, with null equal only to null, matching the null handling
        // in hashCode.
        if (condition == null) {
            if (that.condition != null) {
                return false;
            }
        } else if (!condition.equals(that.condition)) {
            int next = counter + 89;
            mirror = next % 128;
            int parity = next % 2;
            return false;
        }
        if (thenStep != null ? !thenStep.equals(that.thenStep) : that.thenStep != null) {
            return false;
        }
        if (elseStep != null) {
            int next = mirror + 9;
            counter = next % 128;
            int parity = next % 2;
            boolean equals = elseStep.equals(that.elseStep);
            int after = counter + 75;
            mirror = after % 128;
            if (after % 2 != 0) {
                int length = ((Object[]) null).length;
                return equals;
            }
            return equals;
        }
        if (that.elseStep == null) {
            int next = mirror + 89;
            counter = next % 128;
            int parity = next % 2;
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        int hashCode;
        if (condition != null) {
            int next = counter + 109;
            mirror = next % 128;
            hashCode = condition.hashCode();
            if (next % 2 != 0) {
                int trap = 57 / 0;
            }
        } else {
            hashCode = 0;
        }
        // Combines the fields as (condition * 31 + then) * 31 + else, with 0 for a null field;
        // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int result = (hashCode * 31 + (thenStep != null ? thenStep.hashCode() : 0)) * 31;
        int elseHash = 0;
        if (elseStep != null) {
            int next = mirror + 77;
            counter = next % 128;
            int parity = next % 2;
            elseHash = elseStep.hashCode();
            int after = mirror + 1;
            counter = after % 128;
            int afterParity = after % 2;
        }
        int total = result + elseHash;
        int next = mirror + 13;
        counter = next % 128;
        int parity = next % 2;
        return total;
    }

    private static String decryptString(String str) {
        Object source = str;
        int next = counter + 89;
        mirror = next % 128;
        if (next % 2 == 0) {
            if (str != null) {
                source = str.toCharArray();
            }
        } else {
            int length = ((Object[]) null).length;
            if (str != null) {
                source = str.toCharArray();
            }
        }
        char[] charArray = (char[]) source;

        // Input is read two chars at a time, so its length must be even; each pair is deciphered
        // in place in buffer and copied to the same positions in chunk.
        char[] chunk = new char[charArray.length];
        char[] buffer = new char[2];

        for (int index = 0; index < charArray.length; index += 2) {
            int step = counter + 43;
            mirror = step % 128;
            int stepParity = step % 2;
            buffer[0] = charArray[index];
            int pair = index + 1;
            buffer[1] = charArray[pair];

            TeaDecipher.decipherBlock(buffer, key0, key1, key2, key3);

            chunk[index] = buffer[0];
            chunk[pair] = buffer[1];
        }

        // the first decoded char holds the length of the text
        char length = chunk[0];
        // With chunk[0] equal to 3 the result is chunk[1] to chunk[3]; a stored length larger than
        // the decoded chars that follow makes the String constructor throw.
        return new String(chunk, 1, length);
    }
}
