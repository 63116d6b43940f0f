package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class JsonValue {
    // Rolling counters; on some parities the accessors throw on purpose.
    private static int counter = 0;
    private static int tick = 1;
    private static char[] decodeTable;
    private static char decodeKey;
    private boolean enabled;
    private boolean frozen;
    private boolean locked;
    private Object value;

    public final JsonValue freeze() {
        int step = counter + 89;
        tick = step % 128;
        int parity = step % 2;
        this.frozen = true;
        int next = tick + 121;
        counter = next % 128;
        if (next % 2 == 0) {
            return this;
        }
        try {
            ((JsonValue) null).superHashCode();
            return this;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isEnabled() {
        int step = counter + 61;
        tick = step % 128;
        int parity = step % 2;
        boolean result = this.enabled;
        int next = tick + 45;
        counter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        try {
            ((JsonValue) null).superHashCode();
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isFrozen() {
        int step = counter + 119;
        tick = step % 128;
        boolean result;
        if (step % 2 != 0) {
            result = this.frozen;
        } else {
            result = this.frozen;
            try {
                ((JsonValue) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = counter + 23;
        tick = next % 128;
        int parity = next % 2;
        return result;
    }

    public final boolean isLocked() {
        int step = tick + 5;
        counter = step % 128;
        boolean result;
        if (step % 2 == 0) {
            result = this.locked;
        } else {
            result = this.locked;
            try {
                int unused = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = counter + 113;
        tick = next % 128;
        int parity = next % 2;
        return result;
    }

    public final boolean asBoolean() {
        if (this.value == null) {
            int step = tick + 89;
            counter = step % 128;
            int parity = step % 2;
            return false;
        }
        if (this.value instanceof Boolean) {
            return (Boolean) this.value;
        }
        if (!(this.value instanceof Integer)) {
            if (this.value instanceof Long) {
                return ((Long) this.value).longValue() != 0L;
            }
            if (!(this.value instanceof Double)) {
                if (this.value instanceof String) {
                    return !TextUtils.isEmpty((String) this.value);
                }
                return true;
            }
            if (((Double) this.value).doubleValue() != 0.0d) {
                int step = counter + 95;
                tick = step % 128;
                if (step % 2 == 0) {
                    try {
                        int unused = 98 / 0;
                        return true;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return true;
            }
            return false;
        }
        int step = counter + 73;
        tick = step % 128;
        int parity = step % 2;
        return ((Integer) this.value).intValue() != 0;
    }

    public final Number asNumber() {
        if ((this.value instanceof Integer)) {
            return (Integer) this.value;
        }
        if (!(this.value instanceof Long)) {
            if (this.value instanceof Double) {
                int step = counter + 57;
                tick = step % 128;
                if (step % 2 == 0) {
                    Double number = (Double) this.value;
                    try {
                        int unused = 94 / 0;
                        return number;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return (Double) this.value;
            }
            return null;
        }
        int step = counter + 99;
        tick = step % 128;
        Long number;
        if (step % 2 != 0) {
            number = (Long) this.value;
        } else {
            number = (Long) this.value;
            try {
                int unused = 75 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return number;
    }

    public final JsonValue lock() {
        int step = counter + 99;
        tick = step % 128;
        int parity = step % 2;
        this.locked = true;
        int next = counter + 53;
        tick = next % 128;
        if (next % 2 != 0) {
            return this;
        }
        try {
            int length = ((Object[]) null).length;
            return this;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Object getValue() {
        int step = counter + 13;
        tick = step % 128;
        int parity = step % 2;
        Object result = this.value;
        int next = tick + 95;
        counter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public final JsonValue setEnabled(boolean flag) {
        int step = counter + 95;
        tick = step % 128;
        if (step % 2 != 0) {
            this.enabled = flag;
        } else {
            this.enabled = flag;
            try {
                int unused = 76 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = counter + 93;
        tick = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }
        return this;
    }

    public JsonValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final String toString() {
        int step = tick + 25;
        counter = step % 128;
        int parity = step % 2;
        if (this.value instanceof String) {
            return new StringBuilder().append(decodeString("?", 1, (byte) 29).intern()).append(this.value)
                    .append(decodeString("?", 1, (byte) 29).intern()).toString();
        }
        String text = new StringBuilder().append(this.value).toString();
        int next = counter + 7;
        tick = next % 128;
        if (next % 2 != 0) {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string constant pairwise through the decode table.
    private static String decodeString(String s, int length, byte shift) {
        Object source = s;
        int step = counter + 33;
        tick = step % 128;
        int parity = step % 2;
        if (s != null) {
            source = s.toCharArray();
            int next = counter + 125;
            tick = next % 128;
            int nextParity = next % 2;
        }
        char[] input = (char[]) source;
        char[] table = decodeTable;
        char key = decodeKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                int pairIndex = i + 1;
                char second = input[pairIndex];
                if (first == second) {
                    int branch = tick + 119;
                    counter = branch % 128;
                    if (branch % 2 != 0) {
                        output[i] = (char) (first - shift);
                        output[i % 1] = (char) (second >> shift);
                    } else {
                        output[i] = (char) (first - shift);
                        output[pairIndex] = (char) (second - shift);
                    }
                    int after = tick + 25;
                    counter = after % 128;
                    if (after % 2 != 0) {}
                } else {
                    int firstQuotient = IndexMath.divide(first, key);
                    int firstRemainder = IndexMath.remainder(first, key);
                    int secondQuotient = IndexMath.divide(second, key);
                    int secondRemainder = IndexMath.remainder(second, key);
                    if (firstRemainder == secondRemainder) {
                        int previousFirst = IndexMath.previousIndex(firstQuotient, key);
                        int previousSecond = IndexMath.previousIndex(secondQuotient, key);
                        int firstIndex = IndexMath.computeIndex(previousFirst, firstRemainder, key);
                        int secondIndex = IndexMath.computeIndex(previousSecond, secondRemainder, key);
                        output[i] = table[firstIndex];
                        output[pairIndex] = table[secondIndex];
                        int after = counter + 11;
                        tick = after % 128;
                        int afterParity = after % 2;
                    } else if (firstQuotient != secondQuotient) {
                        int firstIndex = IndexMath.computeIndex(firstQuotient, secondRemainder, key);
                        int secondIndex = IndexMath.computeIndex(secondQuotient, firstRemainder, key);
                        output[i] = table[firstIndex];
                        output[pairIndex] = table[secondIndex];
                    } else {
                        int previousFirst = IndexMath.previousIndex(firstRemainder, key);
                        int previousSecond = IndexMath.previousIndex(secondRemainder, key);
                        int firstIndex = IndexMath.computeIndex(firstQuotient, previousFirst, key);
                        int secondIndex = IndexMath.computeIndex(secondQuotient, previousSecond, key);
                        output[i] = table[firstIndex];
                        output[pairIndex] = table[secondIndex];
                    }
                }
            }
        }
        String result = new String(output);
        int end = counter + 13;
        tick = end % 128;
        int endParity = end % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        decodeTable = new char[]{'\"'};
        decodeKey = '\u0001';
    }
}
