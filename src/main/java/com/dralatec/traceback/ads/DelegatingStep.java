/*
 * A Step that hands its work to one wrapped Expression: run resolves that expression with the
 * given scope and listener and returns its JsonValue, or a JsonValue holding null when no
 * expression is set. toString, equals and hashCode all follow the wrapped expression. The suffix
 * text for toString is built by the private decode routine from the static char table, and
 * sneakyThrow passes any failure out of decode unchecked. Most methods rewrite the static
 * counters, which every instance shares.
 */
package com.dralatec.traceback.ads;

public class DelegatingStep extends Step {
    /**
     * Each update has the form (other + n) % 128, so from their starting values both counters stay
     * within 0..127; being static and unsynchronized, they are shared by all instances and
     * threads.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Source chars that decode copies from; the offset plus length passed to decode must fit
     * within this array, or arraycopy throws.
     */
    private static char[] table = {'\''};
    private Expression delegate;

    public DelegatingStep(Expression expression) {
        this.delegate = expression;
    }

    final Expression getDelegate() {
        counterA = (counterB + 13) % 128;
        Expression expression = this.delegate;
        counterA = (counterB + 51) % 128;
        if (counterA % 2 != 0) {
            ((DelegatingStep) null).superHashCode();
        }
        return expression;
    }

    /**
     * A missing delegate yields a JsonValue wrapping null rather than a null reference; otherwise
     * the delegate's result is returned unchanged.
     */
    @Override
    public JsonValue run(Scope scope, AdsConnectorListener adsConnectorListener) {
        counterA = (counterB + 61) % 128;
        if (this.delegate == null) {
            JsonValue jsonValue = new JsonValue(null);
            counterA = (counterB + 91) % 128;
            if (counterA % 2 != 0) {
                int divisionByZero = 99 / 0;
            }
            return jsonValue;
        }
        JsonValue resolve;
        counterA = (counterB + 77) % 128;
        if (counterA % 2 == 0) {
            resolve = this.delegate.resolve(scope, adsConnectorListener);
        } else {
            resolve = this.delegate.resolve(scope, adsConnectorListener);
            int divisionByZero = 25 / 0;
        }
        counterA = (counterB + 105) % 128;
        return resolve;
    }

    /**
     * Gives the delegate's text followed by the decoded suffix, or the suffix alone without a
     * delegate; intern() makes repeated calls share one String instance.
     */
    @Override
    public String toString() {
        boolean hasDelegate;
        counterA = (counterB + 13) % 128;
        if (counterA % 2 == 0) {
            hasDelegate = this.delegate != null;
        } else {
            Expression expression = this.delegate;
            ((DelegatingStep) null).superHashCode();
            hasDelegate = expression != null;
        }
        if (hasDelegate) {
            return new StringBuilder().append(this.delegate).append(decode(new int[]{0, 1, 19, 0}, "\0", false).intern()).toString();
        }
        String result = decode(new int[]{0, 1, 19, 0}, "\0", false).intern();
        counterB = (counterA + 121) % 128;
        return result;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a DelegatingStep;
     * a null delegate on this side matches only a null delegate on the other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        counterA = (counterB + 49) % 128;
        if (counterA % 2 != 0) {
            Class<?> cls = getClass();
            Class<?> cls2 = obj.getClass();
            int length = ((Object[]) null).length;
            if (cls != cls2) {
                return false;
            }
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        DelegatingStep delegatingStep = (DelegatingStep) obj;
        if (this.delegate != null) {
            return this.delegate.equals(delegatingStep.delegate);
        }
        if (delegatingStep.delegate == null) {
            counterA = (counterB + 47) % 128;
            counterA = (counterB + 107) % 128;
            if (counterA % 2 != 0) {
                ((DelegatingStep) null).superHashCode();
            }
            return true;
        }
        return false;
    }

    /**
     * Matches equals: a null delegate hashes to 0, otherwise the delegate's own hash is used
     * unchanged.
     */
    @Override
    public int hashCode() {
        counterB = (counterA + 7) % 128;
        if (this.delegate == null) {
            return 0;
        }
        counterB = (counterA + 27) % 128;
        return this.delegate.hashCode();
    }

    // Decodes chars from the table: params are offset, length, subtrahend and rotation; the string's bytes flag odd chars.
    private static String decode(int[] params, String str, boolean reverse) {
        try {
            byte[] flags = null;
            counterA = (counterB + 123) % 128;
            // Without a flag string the table chars pass through as is; with one, its ISO-8859-1
            // bytes drive the loop below and must number at least length.
            if (str != null) {
                counterB = (counterA + 45) % 128;
                flags = str.getBytes("ISO-8859-1");
            }
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (flags != null) {
                decoded = new char[length];
                char previous = '\0';
                // Each output char is twice the input char, plus one when its flag byte is 1,
                // minus the previous output char; e.g. input 10, flag 1, previous 3 gives 20 + 1 -
                // 3 = 18, which becomes previous for the next index.
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                        counterB = (counterA + 29) % 128;
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                counterB = (counterA + 15) % 128;
                if (counterB % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length << rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 1, length >> rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    // Rotates left by rotation: for length 5 and rotation 2, split is 3, chars
                    // 0..1 move to 3..4 and chars 2..4 move to 0..2; rotation above length makes
                    // split negative and arraycopy throws.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
            }
            char[] ordered;
            if (reverse) {
                counterA = (counterB + 115) % 128;
                ordered = new char[length];
                for (int i = 0; i < length; i++) {
                    ordered[i] = decoded[length - i - 1];
                }
            } else {
                ordered = decoded;
            }
            // The compound subtraction narrows back to char, so a value below zero wraps modulo
            // 65536.
            if (subtrahend > 0) {
                for (int i = 0; i < length; i++) {
                    counterB = (counterA + 39) % 128;
                    ordered[i] -= params[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            throw DelegatingStep.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as is and callers need no throws
        // clause; the RuntimeException return type lets call sites write throw.
        throw (T) thrown;
    }

    // Invoked on a null reference, this raises a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
