/*
 * Runs a for-style loop built from four parts: the first expression is resolved once, then each
 * pass resolves test, runs body and resolves step while test reads as true. A body result marked
 * locked ends the loop with a null JsonValue, and one marked enabled is returned as is, carrying
 * it out of the loop. equals and hashCode combine all four parts with null handling, and toString
 * joins them between literal pieces that decode builds with CharPermuter and the static key.
 */
package com.dralatec.traceback.ads;

public final class LoopStep extends Step {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Serves both as the seed given to CharPermuter.permute and as the multiplier in decode's XOR
     * mask.
     */
    private static long key = 3764595910087800013L;
    private Expression first;
    private Expression test;
    private Expression step;
    private Step body;

    public LoopStep(Expression first, Expression test, Expression step, Step body) {
        this.first = first;
        this.test = test;
        this.step = step;
        this.body = body;
    }

    /**
     * The value that first resolves to is discarded; with no first, a null JsonValue is created
     * and dropped.
     */
    @Override
    public final JsonValue run(Scope scope, AdsConnectorListener adsConnectorListener) {
        if (this.first != null) {
            this.first.resolve(scope, adsConnectorListener);
        } else {
            new JsonValue(null);
        }
        while (true) {
            // Test is resolved again before every pass; when it is false the loop yields a
            // JsonValue wrapping null, not the last body result.
            if (!this.test.resolve(scope, adsConnectorListener).asBoolean()) {
                return new JsonValue(null);
            }
            counterA = (counterB + 77) % 128;
            JsonValue run = this.body.run(scope, adsConnectorListener);
            // Locked is checked before enabled, so a result carrying both flags ends the loop with
            // a null value instead of being returned.
            if (run.isLocked()) {
                return new JsonValue(null);
            }
            counterA = (counterB + 99) % 128;
            if (counterA % 2 == 0) {
                boolean enabled = run.isEnabled();
                ((LoopStep) null).superHashCode();
                if (enabled) {
                    return run;
                }
            } else if (run.isEnabled()) {
                return run;
            }
            // With no step expression the loop goes straight back to test.
            if (this.step == null) {
                new JsonValue(null);
                continue;
            }
            counterB = (counterA + 13) % 128;
            if (counterB % 2 != 0) {
                this.step.resolve(scope, adsConnectorListener);
                int divisionByZero = 54 / 0;
                continue;
            }
            this.step.resolve(scope, adsConnectorListener);
        }
    }

    /**
     * First and step are left out when null, while test and body are appended even when null; the
     * same decoded piece separates first, test and step.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode("\u854e\u8528\ua0e1\u8868\u5443\u6180\u9f72\u4135\u5652").intern());
        if (this.first != null) {
            counterA = (counterB + 107) % 128;
            sb.append(this.first);
            counterB = (counterA + 33) % 128;
        }
        sb.append(decode("\u01dd\u01e6\u8909\uf6a3\u7de4\u6926").intern());
        sb.append(this.test);
        sb.append(decode("\u01dd\u01e6\u8909\uf6a3\u7de4\u6926").intern());
        if (this.step != null) {
            counterA = (counterB + 5) % 128;
            sb.append(this.step);
        }
        String sb2 = sb.append(decode("\u0a4e\u0a67\u8047\ue1f0\u74aa\ub374").intern()).append(this.body).toString();
        counterB = (counterA + 105) % 128;
        if (counterB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sb2;
    }

    /**
     * Requires the same runtime class, then compares first, test, step and body in turn; a null
     * field on this side matches only a null field on the other.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            counterB = (counterA + 99) % 128;
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoopStep loopStep = (LoopStep) obj;
        if (this.first != null) {
            counterA = (counterB + 15) % 128;
            if (counterA % 2 != 0) {
                if (!this.first.equals(loopStep.first)) {
                    return false;
                }
            } else {
                boolean equals = this.first.equals(loopStep.first);
                ((LoopStep) null).superHashCode();
                if (!equals) {
                    return false;
                }
            }
        } else if (loopStep.first != null) {
            return false;
        }
        if (this.test != null) {
            if (!this.test.equals(loopStep.test)) {
                return false;
            }
        } else if (loopStep.test != null) {
            return false;
        }
        if (this.step != null) {
            if (!this.step.equals(loopStep.step)) {
                return false;
            }
        } else if (loopStep.step != null) {
            return false;
        }
        if (this.body != null) {
            counterA = (counterB + 11) % 128;
            return this.body.equals(loopStep.body);
        }
        if (loopStep.body == null) {
            counterB = (counterA + 31) % 128;
            if (counterB % 2 == 0) {
                return true;
            }
            int length = ((Object[]) null).length;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int firstHash;
        counterA = (counterB + 105) % 128;
        if (counterA % 2 != 0) {
            firstHash = this.first != null ? this.first.hashCode() : 0;
        } else {
            Expression expression = this.first;
            ((LoopStep) null).superHashCode();
            firstHash = expression != null ? expression.hashCode() : 0;
        }
        int testHash = this.test != null ? this.test.hashCode() : 0;
        int stepHash;
        if (this.step != null) {
            counterB = (counterA + 17) % 128;
            stepHash = this.step.hashCode();
        } else {
            stepHash = 0;
        }
        int bodyHash = this.body != null ? this.body.hashCode() : 0;
        // Combines the four hashes with multiplier 31 and 0 for null parts; e.g. a first hash of 1
        // with the rest null gives 31 * 31 * 31 = 29791, and int overflow wraps silently.
        return ((firstHash * 31 + testHash) * 31 + stepHash) * 31 + bodyHash;
    }

    // Decodes an obfuscated string literal; the first four chars of the permuted data are the key stream.
    private static String decode(String str) {
        char[] chars = null;
        if (str != null) {
            counterB = (counterA + 17) % 128;
            chars = str.toCharArray();
        }
        // The permuted array must hold at least four chars, since chars 0..3 form the key stream
        // and are dropped from the result.
        char[] decoded = CharPermuter.permute(key, chars);
        counterA = (counterB + 87) % 128;
        // Each later char is XORed with key-stream char i % 4 and with (i - 4) * key cut to its
        // low 16 bits; for i = 6 that is char 2 and 2 * key.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
            counterA = (counterB + 1) % 128;
        }
        // Chars 0..3 are skipped, so the result is four chars shorter than the input.
        return new String(decoded, 4, decoded.length - 4);
    }

    // Invoked on a null reference, this raises a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
