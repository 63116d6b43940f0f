/*
 * Evaluates an indexed assignment. The left operand is the index, the right operand is the
 * container, and a separate value expression supplies what gets stored. evaluate resolves the
 * index and the value before the container, then picks a store by the container's runtime type. A
 * failed or unsupported store is logged and the resolved value is still returned. toString, equals
 * and hashCode add the value expression to the BinaryNode versions. decode builds message text by
 * passing two-char blocks through TeaDecipher with the four static key chars.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexSetExpression extends BinaryNode {
    /**
     * Static counters shared by every instance and kept within 0..127 by the % 128 reductions.
     */
    private static int stepCounter;
    private static int lastStep = 1;
    /**
     * The four key chars go to TeaDecipher.decipherBlock in the order A, B, C, D.
     */
    private static char keyCharC = '\u4066';
    private static char keyCharD = '\u8667';
    private static char keyCharB = '\u7034';
    private static char keyCharA = '\u8b17';
    /**
     * The expression whose result is stored; it is assigned only in the constructor.
     */
    private Expression value;

    public IndexSetExpression(Expression index, Expression target, Expression value, SourcePosition token) {
        super(index, target, token);
        this.value = value;
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener adsConnectorListener) {
        // The index and the value are resolved outside the try, so their exceptions reach the
        // caller, and the value is evaluated even when the later store fails.
        JsonValue key = getLeft().resolve(scope, adsConnectorListener);
        JsonValue resolve = this.value.resolve(scope, adsConnectorListener);
        try {
            Object target = getRight().resolve(scope, adsConnectorListener).getValue();
            // JSONObject.put replaces an existing entry, and a null value removes the key. A
            // non-String key fails the cast and is caught.
            if (target instanceof JSONObject) {
                ((JSONObject) target).put((String) key.getValue(), resolve.getValue());
                return resolve;
            }
            // JSONArray.put(index, value) pads the array with nulls when the index is past the
            // end; a negative index throws JSONException, which is caught.
            if (target instanceof JSONArray) {
                int step = lastStep + 45;
                stepCounter = step % 128;
                ((JSONArray) target).put(key.asNumber().intValue(), resolve.getValue());
                if (step % 2 == 0) {
                    return resolve;
                }
                int length = ((Object[]) null).length;
                return resolve;
            }
            // Stores under the unwrapped key object, replacing any entry equal to it.
            if (target instanceof Map) {
                ((Map) target).put(key.getValue(), resolve.getValue());
                return resolve;
            }
            // List.set replaces only existing slots, so it cannot append; index equal to size()
            // throws and is logged.
            if (target instanceof List) {
                int step = lastStep + 109;
                stepCounter = step % 128;
                ((List) target).set(key.asNumber().intValue(), resolve.getValue());
                if (step % 2 == 0) {
                    return resolve;
                }
                int length = ((Object[]) null).length;
                return resolve;
            }
            // Unsupported container: the failure is logged with no cause and nothing is stored.
            if (!target.getClass().isArray()) {
                LogHelper.logError(adsConnectorListener.getConnectorKey(),
                        new StringBuilder()
                        .append(decode("").intern()).append(this).append(describe())
                        .append(decode("").intern()).append(target).toString(), null);
                return resolve;
            }
            int step = lastStep + 1;
            stepCounter = step % 128;
            ((Object[]) target)[key.asNumber().intValue()] = resolve.getValue();
            return resolve;
        } catch (Exception e) {
            // The catch returns the value as well, so callers cannot tell a failed store from a
            // successful one by the result.
            LogHelper.logError(adsConnectorListener.getConnectorKey(),
                    new StringBuilder()
                    .append(decode("").intern()).append(this).append(describe()).toString(), e);
            return resolve;
        }
    }

    @Override
    public final String toString() {
        // Text is the BinaryNode text, then a separator from decode, then the value expression's
        // text.
        String str = new StringBuilder().append(super.toString()).append(decode("").intern())
                .append(this.value.toString()).toString();
        int step = stepCounter + 121;
        lastStep = step % 128;
        return str;
    }

    @Override
    public final boolean equals(Object other) {
        int step = lastStep + 23;
        stepCounter = step % 128;
        if (this != other) {
            // Objects that are not the same instance are equal only when they have exactly the
            // same class, super.equals holds, and both value expressions are equal or both are
            // null.
            if (other != null && getClass() == other.getClass()) {
                if (!super.equals(other)) {
                    return false;
                }
                IndexSetExpression that = (IndexSetExpression) other;
                if (this.value != null) {
                    return this.value.equals(that.value);
                }
                return that.value == null;
            }
            return false;
        }
        int sameStep = stepCounter + 35;
        lastStep = sameStep % 128;
        return sameStep % 2 != 0;
    }

    @Override
    public final int hashCode() {
        int step = lastStep + 27;
        stepCounter = step % 128;
        int hashCode = 0;
        int hashCode2;
        if (step % 2 != 0) {
            hashCode2 = super.hashCode() * 18;
            if (this.value != null) {
                hashCode = this.value.hashCode();
            } else {
                int nullStep = lastStep + 31;
                stepCounter = nullStep % 128;
            }
        } else {
            hashCode2 = super.hashCode() * 31;
            if (this.value != null) {
                hashCode = this.value.hashCode();
            } else {
                int nullStep = lastStep + 31;
                stepCounter = nullStep % 128;
            }
        }
        // A null value expression adds 0; otherwise its hash is added to the scaled BinaryNode
        // hash.
        return hashCode2 + hashCode;
    }

    /** Decodes an obfuscated string constant two characters at a time; the first character holds the length. */
    private static String decode(String a) {
        // Reads chars[i + 1] for each even i, so the input length must be even.
        char[] chars = a != null ? a.toCharArray() : null;
        char[] cArr = new char[chars.length];
        char[] block = new char[2];
        int i = 0;
        while (i < chars.length) {
            int step = lastStep + 113;
            stepCounter = step % 128;
            block[0] = chars[i];
            int next = i + 1;
            block[1] = chars[next];
            // Deciphers the pair in place; the result goes to the same two positions of cArr.
            TeaDecipher.decipherBlock(block, keyCharA, keyCharB, keyCharC, keyCharD);
            cArr[i] = block[0];
            cArr[next] = block[1];
            i += 2;
            int endStep = stepCounter + 43;
            lastStep = endStep % 128;
        }
        // The first deciphered char gives the length of the output: if it is 3, the string is
        // cArr[1..3].
        char length = cArr[0];
        return new String(cArr, 1, length);
    }
}
