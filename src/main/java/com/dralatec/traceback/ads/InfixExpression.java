/*
 * Base for binary operator expressions, holding left and right operand expressions plus the source
 * position of the operator token. Subclasses supply getSymbol, and toString places it between the
 * two operands with separator text from decode. equals requires the exact same class and compares
 * both operands, counting two nulls as equal. hashCode combines the operands as left hash times 31
 * plus right hash. The static stepCounter and lastStep are updated by most methods, always reduced
 * modulo 128, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

public abstract class InfixExpression extends Expression {
    private static int stepCounter = 1;
    private static int lastStep;
    /**
     * Character table that decode copies from, using params[0] as offset and params[1] as length.
     */
    private static char[] encodedChars = {'\u0010'};
    /**
     * Both operands are assigned only in the constructor and read through getLeft, getRight,
     * toString, equals and hashCode.
     */
    private Expression left;
    private Expression right;

    public InfixExpression(Expression left, Expression right, SourcePosition operator) {
        super(operator);
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the left operand and advances lastStep from stepCounter.
     */
    public final Expression getLeft() {
        int step = stepCounter + 53;
        lastStep = step % 128;
        Expression result;
        if ((step % 2 != 0 ? 90 : 38) != 90) {
            result = this.left;
        } else {
            result = this.left;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Returns the right operand and advances both static counters.
     */
    public final Expression getRight() {
        int step = stepCounter + 33;
        lastStep = step % 128;
        Expression expression;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            expression = this.right;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            expression = this.right;
        }
        int nextStep = lastStep + 121;
        stepCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 28 / 0;
                return expression;
            } catch (Throwable th) {
                throw th;
            }
        }
        return expression;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes "null" for a null operand, so an expression with a missing
        // operand still renders.
        String sb = new StringBuilder().append(this.left).append(decode(new int[]{}, "", false).intern())
                .append(getSymbol()).append(decode(new int[]{}, "", false).intern()).append(this.right).toString();
        int step = lastStep + 49;
        stepCounter = step % 128;
        return sb;
    }

    @Override
    public boolean equals(Object obj) {
        int step = lastStep + 15;
        stepCounter = step % 128;
        // Same instance: equal without comparing operands.
        if (this == obj) {
            return true;
        }
        // The getClass comparison means two subclasses with identical operands are never equal.
        if (obj != null && getClass() == obj.getClass()) {
            InfixExpression other = (InfixExpression) obj;
            // The left operands are compared null-safely; a mismatch returns false before the
            // right operands are looked at.
            if (this.left != null) {
                int leftStep = stepCounter + 121;
                lastStep = leftStep % 128;
                if (!this.left.equals(other.left)) {
                    return false;
                }
            } else if (other.left != null) {
                return false;
            }
            if (this.right != null) {
                boolean equal = this.right.equals(other.right);
                int rightStep = stepCounter + 107;
                lastStep = rightStep % 128;
                if (rightStep % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return equal;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return equal;
            }
            // Both right operands are null and the left ones matched, so the expressions are
            // equal.
            if (other.right == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int step = lastStep + 67;
        stepCounter = step % 128;
        int rightHash = 0;
        int leftHash;
        // A null left operand adds 0 to the hash.
        if (this.left == null) {
            leftHash = 0;
        } else {
            int leftStep = stepCounter + 117;
            lastStep = leftStep % 128;
            if (leftStep % 2 == 0) {
                leftHash = this.left.hashCode();
            } else {
                leftHash = this.left.hashCode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        // Standard 31-based combination: left hash 3 and right hash 4 give 3*31+4 = 97.
        int scaled = leftHash * 31;
        if (this.right != null) {
            int rightStep = lastStep + 9;
            stepCounter = rightStep % 128;
            if (rightStep % 2 == 0) {
                rightHash = this.right.hashCode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                rightHash = this.right.hashCode();
            }
        } else {
            // A null right operand adds 0, leaving just the scaled left hash.
            int rightStep = lastStep + 15;
            stepCounter = rightStep % 128;
        }
        int hash = scaled + rightHash;
        int endStep = lastStep + 105;
        stepCounter = endStep % 128;
        return hash;
    }

    /** Decodes an obfuscated string constant from the character table. */
    private static String decode(int[] params, String bits, boolean reverse) {
        try {
            // The bits string becomes ISO-8859-1 bytes; a byte equal to 1 adds 1 to the matching
            // output char.
            byte[] bitBytes = bits != null ? bits.getBytes("ISO-8859-1") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            char[] decoded;
            if (bitBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                // Each output char is twice the stored char, plus the bit, minus the previous
                // output char; stored 40 with bit 0 after 0 gives 80.
                for (int j = 0; j < length; j++) {
                    if (bitBytes[j] == 1) {
                        int step = lastStep + 71;
                        stepCounter = step % 128;
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                        int step = lastStep + 119;
                        stepCounter = step % 128;
                    }
                    previous = decoded[j];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation places; for length 4 and rotation 1, "wxyz" becomes
                // "xyzw".
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = lastStep + 49;
                stepCounter = step % 128;
                result = new char[length];
                // Reverses the order of chars, so "abc" becomes "cba".
                for (int j = 0; j < length; j++) {
                    result[j] = decoded[length - j - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int step = lastStep + 17;
                stepCounter = step % 128;
                for (int j = 0; j < length; j++) {
                    // Subtracts params[2] from every char; 'd' (100) minus 3 gives 'a' (97).
                    result[j] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Operator text that toString places between the operands.
     */
    public abstract String getSymbol();

    /**
     * Rethrows any Throwable, checked ones included, unwrapped. The generic cast is unchecked
     * under erasure, and the RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
