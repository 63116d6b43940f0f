/*
 * Evaluates an indexing read. The left operand yields the key, the right operand yields the
 * container, and the element found is returned wrapped in a JsonValue. evaluate picks a lookup by
 * the container's runtime type: JSONObject and Map use the key object itself, while JSONArray,
 * List and Object[] use the key's number cut to an int. An unsupported container, or an exception
 * during lookup, is logged against the listener's connector key with text from decode, and the
 * result then holds null.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexGetExpression extends BinaryNode {
    /**
     * Static counters shared by every instance; each update reduces the value modulo 128, so it
     * stays within 0..127.
     */
    private static int lastStep;
    private static int stepCounter = 1;
    /**
     * Table that decode copies its characters from, by offset and length.
     */
    private static char[] encodedChars = {};

    /**
     * The key becomes the left operand and the target becomes the right, so getLeft and getRight
     * return them in that order.
     */
    public IndexGetExpression(Expression key, Expression target, SourcePosition token) {
        super(key, target, token);
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener adsConnectorListener) {
        int step = stepCounter + 1;
        lastStep = step % 128;
        // The key is resolved outside the try, so an exception here reaches the caller instead of
        // being logged.
        JsonValue key = getLeft().resolve(scope, adsConnectorListener);
        try {
            // A null container matches none of the type checks and fails at getClass() below; the
            // catch then logs it and null is returned.
            Object value = getRight().resolve(scope, adsConnectorListener).getValue();
            if (value instanceof JSONObject) {
                // opt gives null for a missing key instead of throwing; a non-String key fails the
                // cast, and the catch handles it.
                return new JsonValue(((JSONObject) value).opt((String) key.getValue()));
            }
            if (value instanceof JSONArray) {
                // opt gives null for an index out of range; intValue drops any fraction, so 2.7
                // reads index 2.
                return new JsonValue(((JSONArray) value).opt(key.asNumber().intValue()));
            }
            if (value instanceof Map) {
                // The lookup uses the unwrapped key object, so it matches only keys that are equal
                // by equals(); Integer 1 does not match Long 1.
                return new JsonValue(((Map) value).get(key.getValue()));
            }
            if (value instanceof List) {
                // Unlike opt, List.get throws for a bad index; that exception is caught, logged,
                // and the result is null.
                JsonValue element = new JsonValue(((List) value).get(key.asNumber().intValue()));
                int next = stepCounter + 25;
                lastStep = next % 128;
                return element;
            }
            // The cast to Object[] works only for arrays of references; an int[] raises
            // ClassCastException, which the catch logs.
            if (value.getClass().isArray()) {
                return new JsonValue(((Object[]) value)[key.asNumber().intValue()]);
            }
            // An unsupported container type is logged with no cause and the method then falls
            // through to the null result.
            LogHelper.logError(adsConnectorListener.getConnectorKey(),
                    new StringBuilder()
                    .append(decode(new int[]{}, "", false).intern()).append(this).append(describe())
                    .append(decode(new int[]{}, "", false).intern()).append(value).toString(), (Throwable) null);
        } catch (Exception e) {
            // This message leaves out the container value, because the failure may have happened
            // before it was known.
            LogHelper.logError(adsConnectorListener.getConnectorKey(),
                    new StringBuilder()
                    .append(decode(new int[]{}, "", false).intern()).append(this).append(describe()).toString(), e);
        }
        return new JsonValue((Object) null);
    }

    /** Decodes an obfuscated string constant from the character table. */
    private static String decode(int[] params, String bits, boolean reverse) {
        // params must hold at least four entries: offset, length, shift and rotation.
        // offset+length must lie within encodedChars, or arraycopy throws and sneakyThrow passes
        // the error on.
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            int i = 0;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            char[] decoded;
            if (bitBytes != null) {
                decoded = new char[length];
                int j = 0;
                char previous = '\0';
                while (j < length) {
                    if (bitBytes[j] == 1) {
                        // Each output char is twice the stored char, plus the bit, minus the
                        // previous output char; for stored 33, bit 1 and previous 0 this gives 67.
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                    j++;
                    int step = stepCounter + 85;
                    lastStep = step % 128;
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation places; "abcde" with rotation 2 becomes "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = lastStep + 121;
                stepCounter = step % 128;
                result = new char[length];
                int j = 0;
                while (j < length) {
                    int loopStep = stepCounter + 9;
                    lastStep = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[j] = decoded[length << j];
                        continue;
                    }
                    result[j] = decoded[length - j - 1];
                    j++;
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                while (i < length) {
                    int loopStep = stepCounter + 121;
                    lastStep = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[i] %= params[2];
                        i += 34;
                        continue;
                    }
                    result[i] -= params[2];
                    i++;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable propagates unchanged;
     * the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
